// Stand-in for Google Mobile Ads' internal request converter: the request is sent as it is.
package client;

import android.content.Context;

public class RequestConverter {
    public static RequestPayload convert(Context context, RequestPayload request) {
        return request;
    }
}
