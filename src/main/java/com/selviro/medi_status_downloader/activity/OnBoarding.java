/*
 * Runs the onboarding screen: it logs a view, binds the slide cards, draws a three-dot page
 * indicator, starts a timer thread and tries to load a native ad into the ad layout. A
 * connectivity-change receiver is registered in onCreate and unregistered in onDestroy, so the two
 * calls must stay paired. loadNativeAd hides the ad layout and stops when there is no connection,
 * when the onboarding native flag is off, or when ads are blocked or removed. Otherwise it builds
 * an AdLoader with a load listener, video settings and an ad listener, then sends the request on a
 * background executor or on the calling thread. Back presses are ignored.
 */
package com.selviro.medi_status_downloader.activity;

import com.google.android.gms.ads.VideoOptions;

import listeners.NativeLoadListener;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.ads.mediation.d_2;
import com.google.android.gms.internal.ads.As;
import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.y7;
import com.google.android.gms.internal.ads.y8;
import com.selviro.medi_status_downloader.R;

import app.measurement.OptionsBuilder;
import app.measurement.LoadRunnable;

import tracking.EventLogger;

import com.google.android.gms.ads.AdLoader;

import params.RequestParams;

import com.google.android.gms.ads.AdRequest;

import clicks.ToggleClickListener;

import app.media.ui.SaverActivity;
import app.media.ui.OnBoardingClickListener;
import app.media.ui.DelayedStartThread;

import app.ads.NativeAdPresenter;

import adclient.ClientFlags;
import adclient.RequestConverter;
import adclient.RequestParcel;
import adclient.VideoOptionsParcel;

import config.DebugConfig;

import adutil.AdExecutors;
import adutil.AdLog;

public class OnBoarding extends SaverActivity {
    public ProgressBar progressBar;
    public CardView slideNextCard, getStartedCard, slidePrevCard;
    public ImageView illustrationOne, illustrationTwo, illustrationThree;
    public TextView skipText, subtitleText, titleText, retryButton;
    public LinearLayout dotsContainer, adLayout;
    public FrameLayout adFrame;
    public CardView nativeAdCardOne, nativeAdCardTwo;
    /**
     * Rebuilt on every updateDots call; it always holds three indicator views.
     */
    public TextView[] dots;
    /**
     * Lives from its registration in onCreate until it is unregistered in onDestroy.
     */
    public As networkReceiver;

    public EventLogger analytics;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        // API 29 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            setupImmersiveWindow();
        } else {
            // API 30 and above
            setupWindowInsets();
        }

        analytics = new EventLogger(this);
        analytics.logEvent("onboard_screen");

        progressBar = findViewById(R.id.onboarding_progress);
        slideNextCard = findViewById(R.id.nextCardButton);
        dotsContainer = findViewById(R.id.dotsContainer);
        getStartedCard = findViewById(R.id.getStartedCard);
        slidePrevCard = findViewById(R.id.prevCardButton);
        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitleText);
        skipText = findViewById(R.id.skipText);
        retryButton = findViewById(R.id.retryButton);
        illustrationOne = findViewById(R.id.nextIllustrations);
        illustrationTwo = findViewById(R.id.prevIllustrations);
        illustrationThree = findViewById(R.id.firstIllustration);
        adFrame = findViewById(R.id.nativeAdHolder);
        nativeAdCardOne = findViewById(R.id.nativeAdCardOne);
        nativeAdCardTwo = findViewById(R.id.nativeAdCardTwo);
        adLayout = findViewById(R.id.adLayout);

        networkReceiver = new As(3);
        //register an intent filter to track network changes
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);

        // The screen opens on the first slide, so dot 0 is highlighted.
        updateDots(0);

        loadNativeAd();

        DelayedStartThread onboardingTimer = new DelayedStartThread(this, 0);
        onboardingTimer.start();

        retryButton.setOnClickListener(new ToggleClickListener(this, 6));

        // Each card gets its own OnBoardingClickListener, told apart only by the integer passed
        // with this activity.
        slideNextCard.setOnClickListener(new OnBoardingClickListener(this, 0));

        getStartedCard.setOnClickListener(new OnBoardingClickListener(this, 1));

        slidePrevCard.setOnClickListener(new OnBoardingClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() { /* Back disabled */ }

    /**
     * Recreates the dots on every call instead of recolouring the old ones: it clears the
     * container, adds three grey bullets, then turns the one at position white. For position 2,
     * the third bullet is white and the first two stay grey; any position outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void updateDots(int position) {
        dots = new TextView[3];
        dotsContainer.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(40);
            dots[i].setTextColor(getResources().getColor(R.color.grey));
            dotsContainer.addView(dots[i]);
        }
        if (dots.length > 0) dots[position].setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * The checks run in order: connection, the onboarding native flag, then the blocked and
     * removed flags. Each failing check hides adLayout and returns before any request is built.
     */
    public final void loadNativeAd() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both count as offline.
        NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (!isConnected) {
            adLayout.setVisibility(View.GONE);
            return;
        }

        if (!DebugConfig.onboardingNativeEnabled) {
            adLayout.setVisibility(View.GONE);
            return;
        }

        String adUnitId = DebugConfig.nativeAdUnitId;
        // A new presenter is created on each call and shared below with both the native ad
        // callback and the ad listener.
        NativeAdPresenter presenter = new NativeAdPresenter();
        if (DebugConfig.adsBlocked) {
            adLayout.setVisibility(View.GONE);
            return;
        }
        if (DebugConfig.adsRemoved) {
            adLayout.setVisibility(View.GONE);
            return;
        }
        // A request is built only while the presenter holds no ad; the layout is shown and loading
        // is set to true before the loader is created.
        if (presenter.nativeAd == null) {
            adLayout.setVisibility(View.VISIBLE);
            presenter.loading = true;
            AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
            // The native ad callback is given the presenter, this activity, both ad cards and the
            // ad frame.
            builder.forNativeAd(new NativeLoadListener(
                    presenter, this, nativeAdCardTwo, nativeAdCardOne, adFrame, 2));
            OptionsBuilder optionsBuilder = new OptionsBuilder(11);
            VideoOptions videoSettings = new VideoOptions(optionsBuilder);
            // If setting the native ad options throws RemoteException, a warning is logged and the
            // load still goes ahead without them.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.delegate.z0(new y8(4, false, -1, false, 1,
                        new VideoOptionsParcel(videoSettings), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to specify native ad options", e);
            }
            // The ad listener shares the same presenter as the native ad callback.
            builder.withAdListener(new d_2(2, presenter, this));
            AdLoader loader = builder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder(28);
            RequestParcel request = new RequestParcel((RequestParams) requestBuilder.params);
            Context loaderContext = loader.context;
            D7.a(loaderContext);
            // load in the background when the flag allows it
            if ((Boolean) b8.c.p()) {
                y7 flag = D7.ab;
                if ((Boolean) ClientFlags.INSTANCE.flags.a(flag)) {
                    AdExecutors.BACKGROUND.execute(new LoadRunnable(loader, request, 13, false));
                    return;
                }
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException here is only logged as an error, so adLayout stays visible
                // with no ad in it.
                loader.delegate.a1(RequestConverter.convert(loaderContext, request));
            } catch (RemoteException e) {
                AdLog.logError("Failed to load ad.", e);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Must match the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }
}
