// Stand-in for Google Mobile Ads' AdRequest.Builder under the name the onboarding screen uses: holds the request's data.
package builders;

import requests.RequestData;

public final class RequestHolder {
    public final int type;
    public final Object data = new RequestData();

    public RequestHolder(int type) {
        this.type = type;
    }
}
