/*
 * Records the result of each interstitial load in the adLoaded flag that InterstitialAdManager
 * reads, and logs an analytics event and a log line for each result.
 */
package app.ads.unity;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class InterstitialLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // From here on, showAd is allowed to go ahead, and loadAd skips further requests.
        InterstitialAdManager.adLoaded = true;
        InterstitialAdManager.logger.logEvent("unity_interstitial_ad_loaded");
        Log.v("UnityAdsExample", "Ad loaded for placement: " + placementId);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failed load leaves the flag false, so showAd keeps refusing until a later load
        // succeeds.
        InterstitialAdManager.adLoaded = false;
        InterstitialAdManager.logger.logEvent("unity_interstitial_ad_failed_to_load");
        Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + 
              placementId + " with error: [" + error + "] " + message);
    }
}
