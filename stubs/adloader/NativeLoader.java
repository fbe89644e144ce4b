// Stand-in for Google Mobile Ads' AdLoader, under the name the onboarding screen uses.
package adloader;

import android.content.Context;

import adsdk.AdEventListener;

public final class NativeLoader extends adsdk.NativeLoader {
    public final Service delegate = service;

    public NativeLoader(Context context, AdEventListener listener) {
        super(context, listener);
    }
}
