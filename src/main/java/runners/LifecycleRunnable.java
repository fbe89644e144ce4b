/*
 * Runs on each foreground start and reads the observer's shared ad state to choose between showing
 * the stored ad and loading a new one.
 */
package runners;

import android.app.Activity;

import app.ads.AppLifecycleObserver;
import com.google.android.gms.internal.ads.Z5_2;
import config.DebugConfig;
import main.AppOpenManager;

/**
 * Posted by AppLifecycleObserver.onStart (type 22) when the app comes to the foreground: shows the
 * loaded app-open ad over the current activity, once, or else requests one. Nothing happens for
 * premium users, with ads off, or while an ad is showing or loading.
 */
public final class LifecycleRunnable implements Runnable {
    public final AppLifecycleObserver observer;
    public final int type;

    public LifecycleRunnable(AppLifecycleObserver observer, int type) {
        this.observer = observer;
        this.type = type;
    }

    @Override
    public final void run() {
        AppLifecycleObserver o = observer;
        // Any one of these conditions stops the run; the loading check prevents a second request
        // while AppOpenManager's request is in flight.
        if (DebugConfig.isPremiumUser || DebugConfig.adsRemoved || DebugConfig.adsBlocked
                || AppLifecycleObserver.isShowingAd || AppLifecycleObserver.isLoadingAd) {
            return;
        }
        Z5_2 ad = o.appOpenAd;
        Activity activity = o.currentActivity;
        if (ad == null) {
            // The manager is created once and then reused, so later loads share its logger.
            if (o.adManager == null) {
                o.adManager = new AppOpenManager(o);
            }
            o.adManager.load();
        } else if (activity != null) {
            // Cleared before showing so that the same ad is never shown twice; the next start
            // finds none and loads a new one.
            o.appOpenAd = null;
            AppLifecycleObserver.didShowAd = true;
            ad.b(activity);
        }
    }
}
