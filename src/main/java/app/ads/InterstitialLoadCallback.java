/*
 * Receives the result of an interstitial ad load and records it in InterstitialHelper's static
 * state: on failure it resets the requested flag and drops any stored ad, and on success it stores
 * the ad and attaches a full-screen callback.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import android.content.Context;

import callbacks.FullScreenCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdLoadCallback;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final Context context;

    public final String adUnitId;

    public InterstitialLoadCallback(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Both the requested flag and the stored ad are reset, so after a failure no ad is held
        // and no request is marked as pending.
        InterstitialHelper.requested = false;
        InterstitialHelper.logger.logEvent("interstitial_ad_failed_to_load");
        InterstitialHelper.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        InterstitialHelper.logger.logEvent("interstitial_ad_load");
        InterstitialHelper.interstitialAd = interstitialAd;
        // The full-screen callback is given this instance, so it can reach the context and ad unit
        // id held here.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 7));
    }
}
