// Stand-in for Google Mobile Ads' internal ad request wrapper, under the name the onboarding screen uses.
package adclient;

import params.RequestParams;

public final class RequestParcel extends client.RequestPayload {
    public RequestParcel(RequestParams params) {
        super(params);
    }
}
