package appopen;

/**
 * The splash's app-open ad as a full-screen ad (Splash_Activity.remoteLogger). Nothing assigns
 * one, so the task that shows it finds none.
 */
public abstract class AppOpenHandle extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
