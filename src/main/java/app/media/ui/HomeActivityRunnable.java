/*
 * A Runnable that shows an interstitial ad for the HomeActivity it was built with whenever run()
 * is called.
 */
package app.media.ui;

import app.ads.InterstitialHelper;
import com.selviro.medi_status_downloader.activity.HomeActivity;

/**
 * Every branch makes the same InterstitialHelper.show call with the activity. Variant 0, 1 and any
 * other value behave identically.
 */
public final class HomeActivityRunnable implements Runnable {
    /**
     * Callers can tag instances with a number, but run reads it only to pick a switch branch.
     */
    public final int variant;
    public final HomeActivity activity;

    public HomeActivityRunnable(HomeActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Runs on whatever thread invokes it, and the ad helper gets the stored activity unchanged.
     */
    @Override
    public final void run() {
        int variant = this.variant;
        HomeActivity homeActivity = this.activity;
        switch (variant) {
            case 0:
                InterstitialHelper.show(homeActivity);
                break;
            case 1:
                InterstitialHelper.show(homeActivity);
                break;
            default:
                InterstitialHelper.show(homeActivity);
                break;
        }
    }
}
