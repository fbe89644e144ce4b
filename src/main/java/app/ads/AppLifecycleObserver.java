/*
 * Tracks the app's current activity and reacts when the whole process comes to the foreground. The
 * constructor registers the instance for per-activity callbacks and with the process lifecycle.
 * The per-activity callbacks keep currentActivity pointing at the latest started or resumed
 * activity and clear it on destroy. The process ON_START event schedules follow-up work on the
 * main thread. The static flags hold ad display state shared by all instances.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.Z5_2;

import main.AppOpenManager;

import runners.LifecycleRunnable;

public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so these flags are shared across every observer instance and outlive any single
     * activity.
     */
    public static boolean isFirstLaunch = true;
    public static boolean isShowingAd = false;
    public static boolean isLoadingAd = false;
    public static boolean didShowAd = false;
    public AppOpenManager adManager;
    public final Application application;
    public Z5_2 appOpenAd = null;
    public Activity currentActivity = null;

    public FullScreenDialog loadingDialog = null;

    public AppLifecycleObserver(Application app) {
        this.application = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.D.A.a(this);
    }

    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public final void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the tracked one, so currentActivity can
        // be null until the next start or resume.
        this.currentActivity = null;
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public final void onActivityStopped(Activity activity) {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The follow-up runs 100 ms later on the main looper rather than inline inside the
        // lifecycle event.
        new Handler(Looper.getMainLooper()).postDelayed(new LifecycleRunnable(this, 22), 100L);
    }

}
