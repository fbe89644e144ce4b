/*
 * Holds at most one interstitial for the whole app. load starts a request guarded by the static
 * requested flag, and InterstitialLoadCallback receives the result. show hands the held ad over
 * once and clears the flag so the next load can run.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import analytics.EventLogger;
import config.DebugConfig;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's interstitial helper. interstitialAd: the loaded interstitial; logger: the loader's
 * logger; requested: a request is in flight or its ad is held.
 */
public final class InterstitialHelper {
    public static InterstitialAd interstitialAd;
    public static EventLogger logger;
    public static boolean requested;

    /** Requests an interstitial unless one is already requested or held, or ads are off. */
    public static void load(Context context, String adUnitId) {
        if (requested || DebugConfig.isPremiumUser || DebugConfig.adsRemoved || DebugConfig.adsBlocked) {
            return;
        }
        // Set before the asynchronous load, so a second call made while the request is in flight
        // returns early instead of sending a duplicate request.
        requested = true;
        logger = new EventLogger(context);
        InterstitialAd.load(context, adUnitId, new AdRequest(new AdRequest.Builder(28)),
                new InterstitialLoadCallback(context, adUnitId));
    }

    /**
     * Shows the loaded interstitial over the given activity, once; with none loaded it does nothing,
     * so the screen transition that posted it goes on.
     */
    public static void show(Context context) {
        InterstitialAd ad = interstitialAd;
        if (ad != null && context instanceof Activity && !DebugConfig.isPremiumUser) {
            // Both fields are cleared before showing, so the same ad is never shown twice and a
            // later load call is no longer blocked.
            interstitialAd = null;
            requested = false;
            ad.show((Activity) context);
        }
    }
}
