/*
 * Marks the ads SDK as initialized by setting the shared BannerHelper.sdkInitialized flag, and
 * ignores the per-adapter status it is given.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        BannerHelper.sdkInitialized = true;
    }
}
