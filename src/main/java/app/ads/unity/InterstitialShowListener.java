/*
 * Follows each interstitial show through start, click, completion and failure, logging an event
 * for each. Starting a show clears adLoaded and sets AppLifecycleObserver.isLoadingAd. Completion
 * clears isLoadingAd and requests the next ad. Failure clears both flags without requesting a new
 * ad.
 */
package app.ads.unity;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.AppLifecycleObserver;

public final class InterstitialShowListener implements IUnityAdsShowListener {
    @Override
    public final void onUnityAdsShowClick(String placementId) {
        InterstitialAdManager.logger.logEvent("unity_interstitial_ad_click");
        Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        InterstitialAdManager.logger.logEvent("unity_interstitial_ad_closed");
        Log.v("UnityAdsExample", "unity_interstitial_ad_closed: " + placementId);
        // This clears the flag that was set when the show started.
        AppLifecycleObserver.isLoadingAd = false;
        // The reload passes the adLoaded check in loadAd only because onUnityAdsShowStart already
        // set the flag to false.
        InterstitialAdManager.loadAd();
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        InterstitialAdManager.logger.logEvent("unity_interstitial_ad_failed_to_show");
        Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + 
              placementId + " with error: [" + error + "] " + message);
        AppLifecycleObserver.isLoadingAd = false;
        // Unlike completion, this path requests no new ad, so showAd stays refused until loadAd
        // succeeds again.
        InterstitialAdManager.adLoaded = false;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        InterstitialAdManager.logger.logEvent("unity_interstitial_ad_show");
        Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        // The shown ad is used up, so clearing the flag here makes any showAd call during the
        // display return early until a new load completes.
        InterstitialAdManager.adLoaded = false;
        AppLifecycleObserver.isLoadingAd = true;
    }
}
