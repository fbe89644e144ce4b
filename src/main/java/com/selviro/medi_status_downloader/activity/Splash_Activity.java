/*
 * Drives the splash screen. It marks the splash as shown and creates a BillingManager with this
 * activity as its callback, so the setup callbacks below decide what happens next. It also sets
 * remote config's minimum fetch interval to 60 seconds, asks for notification permission on
 * Android 13 and later, and starts background startup and countdown tasks. When billing setup
 * finishes while online and with ads not removed, it sends a consent-info request task to the
 * consent executor; on failure, disconnection or the offline path it calls startDelayedNavigation.
 * These callbacks write shared DebugConfig flags. launchNextScreen picks the next screen from a
 * stored onboarding flag and finishes this activity.
 */
package com.selviro.medi_status_downloader.activity;

import runnables.CountDownTask;

import params.RequestParameters;

import jobs.MessageRunnable;
import jobs.SettingsCallable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import consent.ConsentClient;
import consent.ConsentExecutor;
import com.google.android.ump.ConsentInformation;
import consent.ConsentProvider;
import consent.ConsentUpdateTask;

import appcore.AppRegistry;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.Z5_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selviro.medi_status_downloader.R;

import app.media.ui.SaverActivity;
import app.media.ui.SplashHolder;
import app.media.ui.DelayedStartThread;
import app.media.ui.StartupTask;

import app.ads.AsyncExecutors;

import app.billing.BillingCallback;

import tracking.EventLogger;

import config.DebugConfig;

import appopen.AppOpenHandle;

import app.manager.BillingManager;

import java.util.concurrent.Executor;

public class Splash_Activity extends SaverActivity implements BillingCallback {
    public long startTime = 0;
    public static AppOpenHandle remoteLogger;
    /**
     * Its callbacks are the onSetup and onPurchase methods below; its billing client connection is
     * ended in onDestroy.
     */
    public BillingManager consentManager;
    public TextView statusText;
    public LottieAnimationView splashAnimation;
    public EventLogger analytics;
    public ConsentInformation consentForm;
    public FirebaseRemoteConfig remoteConfig;
    public Z5_2 appOpenAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        DebugConfig.splashShown = true;

        splashAnimation = findViewById(R.id.splashAnimation);
        statusText = findViewById(R.id.errorTextView);

        consentManager = new BillingManager(this, this);

        // The startup task runs on a new plain thread, so onCreate does not wait for it.
        new Thread(new StartupTask(this, 0)).start();

        remoteConfig = ((RemoteConfigComponent) AppRegistry.getDefault()
                .component(RemoteConfigComponent.class))
                .get("firebase");
        FirebaseRemoteConfigSettings.Builder config = new FirebaseRemoteConfigSettings.Builder(0);
        // With a 60-second minimum interval, fetches less than a minute apart can be answered from
        // the cached values.
        config.setMinimumFetchIntervalInSeconds(60);
        // The settings are applied by a callable run on remote config's own executor, so the
        // change happens asynchronously and onCreate does not wait for it.
        FirebaseRemoteConfigSettings endRotating = new FirebaseRemoteConfigSettings(config);

        FirebaseRemoteConfig iterator = remoteConfig;
        SettingsCallable loggerThread = new SettingsCallable(1, iterator, endRotating);

        Executor endRotating2 = iterator.executor;
        taskutil.TaskCalls.callAsync(endRotating2, loggerThread);


        // API 29 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            setupImmersiveWindow();
        } else {
            // API 30 and above
            setupWindowInsets();
        }

        // S_V2 is API 32, so this runs on API 33 and later, where POST_NOTIFICATIONS is a runtime
        // permission; earlier versions need no request.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, 119
                );
            }
        }
        FirebaseAnalytics.getInstance(this);
        analytics = new EventLogger(this);
        analytics.logEvent("splash_screen");

        app.media.ui.SplashHolder adFrame = new app.media.ui.SplashHolder(
                this
        );
        // The countdown task runs on the shared background executor and receives this activity and
        // its own SplashHolder.
        AsyncExecutors.BACKGROUND_EXECUTOR.execute(
                new CountDownTask(
                        19, this, adFrame)
        );

        // Both stored flags default to false when nothing has been saved yet.
        pendingFlag = getSharedPreferences("consent_form", Context.MODE_PRIVATE)
                .getBoolean("consent_form_displayed", false);

        // launchNextScreen reads this flag: true opens HomeActivity, false opens LanguageActivity.
        selectionMode = getSharedPreferences(
                "onboard_activity", Context.MODE_PRIVATE).getBoolean(
                "onboard_activity_visible", false);
    }


    @Override
    public final void onSetupStarted() { }

    @Override
    public final void onSetupFinished() {
        // Marks ads as allowed and consent as available and obtained before any consent request
        // has been made.
        DebugConfig.adsBlocked = false;
        DebugConfig.consentAvailable = true;
        DebugConfig.consentObtained = true;
        statusText.setText(R.string.ServerFloatLoading);

        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = (cm != null)? cm.getActiveNetworkInfo() : null;
        boolean isConnected = (activeNetwork != null) && activeNetwork.isConnected();
        // The non-short-circuit & evaluates both sides; the result is true only when the device is
        // online and ads are not removed. For example, online with adsRemoved set to true gives
        // false, so the consent request is skipped.
        boolean verifyServerAvailability = isConnected & !DebugConfig.adsRemoved;

        if (verifyServerAvailability) {
            splashAnimation.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);


            RequestParameters requestParams = new RequestParameters(23);
            consentForm = (ConsentInformation) ((ConsentProvider) ConsentClient.of(this).infoProvider).provide();
            SplashHolder consentAdFrame = new SplashHolder(this);
            SplashHolder conCallback = new SplashHolder(this);
            // The requested flag is written while holding the consent object's lock, so other code
            // that syncs on the same lock sees the change.
            synchronized(consentForm.lock) {
                 consentForm.requested = true;
            }
            ConsentClient client = consentForm.client;

            // The task receives the client, this activity, the request parameters and two separate
            // SplashHolder callbacks, and runs on the client's own executor.
            ConsentUpdateTask runOrExecute = new ConsentUpdateTask(
                    client,
                    this,
                    requestParams,
                    consentAdFrame,
                    conCallback,
                    0
            );
            ((ConsentExecutor) client.executor).execute(runOrExecute);

        } else {
            // Offline, or with ads removed, no consent request is made and navigation starts at
            // once.
            this.startDelayedNavigation();
        }
    }

    @Override
    public final void onSetupFailed() {
        // Ads are blocked and navigation starts; the failure text is shown while the delayed
        // thread runs.
        DebugConfig.adsBlocked = true;
        this.startDelayedNavigation();
        DebugConfig.consentObtained = false;
        statusText.setText(R.string.ServerFloatFail);
    }

    @Override
    public final void onServiceDisconnected() {
        // Blocks ads and marks consent as unavailable; unlike onSetupFailed, it leaves
        // consentObtained unchanged.
        DebugConfig.adsBlocked = true;
        DebugConfig.consentAvailable = false;
        statusText.setText(R.string.ServerFloatFail);
        this.startDelayedNavigation();
    }

    public final void startDelayedNavigation() {
        // Makes the animation and status text visible, including on the paths that never reached
        // the visibility calls in onSetupFinished.
        splashAnimation.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        DelayedStartThread splashToOnboard = new DelayedStartThread(this, 1);
        splashToOnboard.start();

    }

    /**
     * Static and takes the activity explicitly, so it can be called from code that holds only a
     * reference to it. Calling finish keeps the splash out of the back stack.
     */
    public static void launchNextScreen(Splash_Activity activity) {
        activity.startActivity(
                selectionMode ? new Intent(activity, HomeActivity.class)
                        : new Intent(activity, LanguageActivity.class)
        );
        activity.finish();
    }

    @Override
    public final void onPurchaseUpdated() { }

    @Override
    public final void onPurchaseCancelled() { }

    /**
     * With an empty body, back presses cannot leave the splash.
     */
    @Override
    public final void onBackPressed() { }

    @Override
    public final void onProductDetails(String newStatus, String message, String callToAction) {
        // runOnUiThread runs the message at once when already on the UI thread, and otherwise
        // posts it there.
        this.runOnUiThread(new MessageRunnable(newStatus, message, callToAction, 10));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the billing connection held by the manager created in onCreate.
        this.consentManager.billingClient.endConnection();
    }
}
