/*
 * Loads and shows one Unity Ads interstitial placement, keeping its state in static fields shared
 * with the load and show listener classes. Finishing Unity Ads initialization triggers the first
 * load. InterstitialLoadListener sets adLoaded, and InterstitialShowListener clears it when a show
 * starts and asks for the next ad when one completes. activity has to be assigned before loading
 * or showing does anything, and logger before any listener callback runs, since the listeners call
 * it directly. While DebugConfig.enabled is true, both loadAd and showAd return at once.
 */
package app.ads.unity;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import common.DebugConfig;

import analytics.EventLogger;

public final class InterstitialAdManager implements IUnityAdsInitializationListener {
    public static final InterstitialLoadListener loadListener = new InterstitialLoadListener();
    public static final InterstitialShowListener showListener = new InterstitialShowListener();
    public static boolean adLoaded = false;
    public static Activity activity = null;
    public static EventLogger logger = null;

    public static void loadAd() {
        if (DebugConfig.enabled) return;

        // Skipping the load when adLoaded is already true stops a second request for the same
        // placement while one ad is waiting to be shown.
        if (activity == null || adLoaded) {
            Log.v("UnityAdsExample", "Ad is already loaded or activity is null");
            return;
        }
        UnityAds.load("Interstitial_Android", loadListener);
    }

    public static void showAd() {
        if (DebugConfig.enabled) return;

        // adLoaded only becomes true in InterstitialLoadListener, so a show is refused until a
        // load has reported success.
        if (activity == null || !adLoaded) {
            Log.e("UnityAdsExample", "Cannot show ad - Ad is not loaded or activity is null");
            return;
        }
        UnityAds.show(activity, "Interstitial_Android", new UnityAdsShowOptions(), showListener);
    }

    @Override
    public final void onInitializationComplete() {
        Log.v("UnityAdsExample", "Unity Ads initialization complete");
        loadAd();
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error + "] " + message);
        // Clearing the flag after a failed initialization keeps showAd refusing to run.
        adLoaded = false;
    }
}
