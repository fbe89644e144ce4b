// Stand-in for Google Mobile Ads' AdListener: ad events reach these methods, which do nothing unless overridden.
package adsdk;

public abstract class AdEventListener {
    public void onLoadFailed(LoadError error) {
    }

    public void onImpression() {
    }

    public void onLoaded() {
    }

    public void onAdClicked() {
    }
}
