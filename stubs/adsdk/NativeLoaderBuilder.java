// Stand-in for Google Mobile Ads' AdLoader.Builder (native ads).
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.y8;

import nativeads.NativeAdLoadedHandler;

public class NativeLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final Options delegate = new Options();
    public NativeAdLoadedHandler handler;
    public AdListener listener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public final void forNativeAd(NativeAdLoadedHandler handler) {
        this.handler = handler;
    }

    public final void withListener(AdListener listener) {
        this.listener = listener;
    }

    public NativeLoader build() {
        return new NativeLoader(context, listener);
    }

    /** Stand-in for the builder's internal delegate that takes the native ad options. */
    public static final class Options {
        public y8 options;

        public final void setNativeOptions(y8 options) throws RemoteException {
            this.options = options;
        }

        public final void z0(y8 options) {
            this.options = options;
        }
    }
}
