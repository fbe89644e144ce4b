// Stand-in for Google Mobile Ads' full-screen ad type, under the name the task runnable uses.
package interstitial;

public abstract class FullScreenAd extends fullscreen.FullScreenAd {
}
