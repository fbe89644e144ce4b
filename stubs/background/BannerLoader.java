// Stand-in for Google Mobile Ads' internal banner request: no ad is ever filled, so the request's view stays empty.
package background;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public class BannerLoader {
    public Context context;

    public Request requestAd(Context context, Object size, String format, Object adUnitId, Object listener,
                             int flags, Object request, Bundle extras, Object options) {
        return new Request();
    }

    public static final class Request {
        public final AtomicReference<Object> view = new AtomicReference<>();
    }
}
