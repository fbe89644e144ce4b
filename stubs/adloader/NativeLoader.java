// Stand-in for Google Mobile Ads' AdLoader, under the name the onboarding screen uses.
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public final class NativeLoader extends adsdk.NativeLoader {
    public final Service delegate = service;

    public NativeLoader(Context context, AdListener listener) {
        super(context, listener);
    }
}
