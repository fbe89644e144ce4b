/*
 * Runs as a task that records whether ad blocking was detected. It sets the global
 * DebugConfig.adGuardActive flag from enable, and only when enable is true it also logs an
 * "adGuard_is_active" analytics event through the splash activity.
 */
package app.ads;

import com.selviro.medi_status_downloader.activity.Splash_Activity;

import config.DebugConfig;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.media.ui.SplashHolder;

public final class AdGuardUpdater implements Runnable {
    public final SplashHolder holder;

    public final boolean enable;

    public AdGuardUpdater(SplashHolder holder, boolean enable) {
        this.holder = holder;
        this.enable = enable;
    }

    @Override
    public final void run() {
        SplashHolder localHolder = this.holder;
        // getClass() is called only to throw NullPointerException early if the holder, or below
        // the activity, is null, before any flag is written.
        localHolder.getClass();

        InterstitialAd logger = Splash_Activity.remoteLogger;
        Splash_Activity activity = localHolder.activity;
        activity.getClass();

        if (enable) {
            DebugConfig.adGuardActive = true;
            activity.analytics.logEvent("adGuard_is_active");
        } else {
            DebugConfig.adGuardActive = false;
        }
    }
}
