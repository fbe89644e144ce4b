/*
 * One object holds both the request and its answer. load raises the loading flag, and either
 * callback lowers it and records the outcome on the observer.
 */
package main;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import analytics.EventLogger;
import app.ads.AppLifecycleObserver;
import com.google.android.gms.internal.ads.Z5_2;
import com.google.android.gms.ads.AdLoadCallback;

/**
 * Loads the app-open ad for the lifecycle observer, which shows it on a later start.
 * AppLifecycleObserver.isLoadingAd is true while a request is in flight.
 */
public final class AppOpenManager extends AdLoadCallback {
    /** Google's published test unit for app-open ads. */
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    public final AppLifecycleObserver observer;
    public final EventLogger logger;

    public AppOpenManager(AppLifecycleObserver observer) {
        this.observer = observer;
        // Has its own logger, built from the observer's application, so it can log without an
        // activity.
        this.logger = new EventLogger(observer.application);
    }

    public final void load() {
        // Set before the request so that a foreground start during it does not begin a second
        // load.
        AppLifecycleObserver.isLoadingAd = true;
        Z5_2.load(observer.application, AD_UNIT_ID, new AdRequest(new AdRequest.Builder(28)), this);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AppLifecycleObserver.isLoadingAd = false;
        // Stored on the observer, where the next foreground start finds it and shows it.
        observer.appOpenAd = (Z5_2) ad;
        logger.logEvent("app_open_ad_loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppLifecycleObserver.isLoadingAd = false;
        // Cleared so the next foreground start requests a new ad instead of waiting on an old one.
        observer.appOpenAd = null;
        logger.logEvent("app_open_ad_failed_to_load");
    }
}
