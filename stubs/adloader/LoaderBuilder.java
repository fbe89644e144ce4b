// Stand-in for Google Mobile Ads' AdLoader.Builder, under the names the onboarding screen uses.
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import adsdk.NativeLoaderBuilder;
import listeners.NativeLoadListener;

public final class LoaderBuilder extends NativeLoaderBuilder {
    public LoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public final void setNativeListener(NativeLoadListener listener) {
        forNativeAd(listener);
    }

    public final void setAdListener(AdListener listener) {
        withListener(listener);
    }

    @Override
    public final NativeLoader build() {
        return new NativeLoader(context, listener);
    }
}
