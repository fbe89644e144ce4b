/*
 * Runs once per process before any screen and sets up the app-wide ad machinery in a fixed order.
 */
package com.selviro.medi_status_downloader;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.unity3d.ads.UnityAds;

import analytics.EventLogger;
import app.ads.AppLifecycleObserver;
import app.ads.unity.InterstitialAdManager;

/**
 * The application: follows the process lifecycle, starts Unity Ads (InterstitialAdManager loads
 * once it is ready) and creates the app-open observer.
 */
public final class StatusApp extends Application {
    /** The game id that Unity Ads is initialised with. */
    public static final String UNITY_GAME_ID = "unity_game_id";

    public AppLifecycleObserver lifecycleObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.init(this);
        // The Unity listeners log through this logger unchecked, so it is set before Unity starts.
        InterstitialAdManager.logger = new EventLogger(this);
        // The false argument turns Unity's test mode off. Initialisation finishes later and
        // reports to the InterstitialAdManager passed here.
        UnityAds.initialize(this, UNITY_GAME_ID, false, new InterstitialAdManager());
        // Kept in a field so the observer stays reachable for the life of the process.
        lifecycleObserver = new AppLifecycleObserver(this);
    }
}
