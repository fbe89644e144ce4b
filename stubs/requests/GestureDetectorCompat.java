// Stand-in for Google Mobile Ads' AdRequest.Builder (an obfuscated builder; type 28 builds ad requests): holds the request's parameters.
package requests;

import params.RequestParams;

public class GestureDetectorCompat {
    public final int type;
    public final Object params = new RequestParams();

    public GestureDetectorCompat(int type) {
        this.type = type;
    }
}
