// Stand-in for Google Mobile Ads' AdListener: ad events reach these methods, which do nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Lacks onAdOpened and onAdClosed.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
