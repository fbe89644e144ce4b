// Stand-in for Google Mobile Ads' internal ad request wrapper.
package client;

import params.RequestParams;

public class RequestPayload {
    public final RequestParams params;

    public RequestPayload(RequestParams params) {
        this.params = params;
    }
}
