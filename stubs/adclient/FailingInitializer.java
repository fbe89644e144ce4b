// Stand-in for Google Mobile Ads' internal initializer that reports an empty adapter status list.
package adclient;

import com.google.android.gms.internal.ads.N9;

public final class FailingInitializer {
    public N9 listener;
}
