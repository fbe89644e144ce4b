/*
 * Shows a language picker with 29 fixed entries and a native ad block, and logs a screen event
 * when it opens. The adapter reports choices through a LanguageSelectedListener that wraps this
 * activity. saveLanguageAndContinue stores the chosen language and moves on to HomeActivity or
 * OnBoarding. Which one it picks depends on the static selectionMode, which onCreate reads from
 * the onboard_activity preferences. The same flag decides whether back opens HomeActivity or is
 * ignored. A connectivity receiver is registered in onCreate and removed in onDestroy.
 */
package com.selviro.medi_status_downloader.activity;

import com.selviro.medi_status_downloader.R;
import handlers.ClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.As;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

import common.LanguageSelectedListener;

import app.media.ui.SaverActivity;

import app.status.LanguageAdapter;

import app.ads.NativeAdPresenter;

import config.DebugConfig;

import model.LanguageItem;

public class LanguageActivity extends SaverActivity {

    public RecyclerView languageList;
    public TextView skipButton;
    public CardView bannerCard;
    public CardView secondBannerCard;
    public FrameLayout adFrame;
    /**
     * Static, so it holds the container of the newest instance; HomeActivity keeps its own
     * separate ad fields.
     */
    public static LinearLayout bannerAdContainer;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    public As connectivityReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_language);

        // Initialize views
        languageList = findViewById(R.id.language_list);
        skipButton = findViewById(R.id.btn_skip);
        bannerCard = findViewById(R.id.ad_card);
        adFrame = findViewById(R.id.ad_frame);
        secondBannerCard = findViewById(R.id.ad_card_second);
        bannerAdContainer = findViewById(R.id.banner_container);


        // Log screen view event
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.clear();
        j0_2 measurement = firebaseAnalytics.a;
        measurement.f(new r0_2(measurement, null, "language_screen", bundle, false));

        languageList.setLayoutManager(new LinearLayoutManager(1));

        // Register connectivity receiver
        connectivityReceiver = new As(3);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);

        // Runs after the views are bound, because it hides them or hands them to the ad loader.
        loadAdsIfConnected();

        //initialize window condition
        if (Build.VERSION.SDK_INT<= Build.VERSION_CODES.Q){
            setupImmersiveWindow();
        }
        else{
            setupWindowInsets();
        }


        // Check if onboard activity was visible
        SharedPreferences sharedPreferences = getSharedPreferences("onboard_activity", MODE_PRIVATE);
        // Defaults to false when the flag was never written, so a first run goes on to OnBoarding.
        // selectionMode is static, since the static saveLanguageAndContinue reads it without an
        // instance.
        boolean isOnboardVisible = sharedPreferences.getBoolean("onboard_activity_visible", false);
        selectionMode=isOnboardVisible;

        // Set skip button behavior
        skipButton.setOnClickListener(new ClickListener(this,7));

        // Set up language selection list
        List<LanguageItem> languages = Arrays.asList(
                new LanguageItem("English"),
                new LanguageItem("العربية"),
                new LanguageItem("বাংলা"),
                new LanguageItem("български"),
                new LanguageItem("中文"),
                new LanguageItem("Dansk"),
                new LanguageItem("Nederlands"),
                new LanguageItem("Suomi"),
                new LanguageItem("Français"),
                new LanguageItem("Deutsch"),
                new LanguageItem("हिन्दी"),
                new LanguageItem("Bahasa Indonesia"),
                new LanguageItem("Italiano"),
                new LanguageItem("日本語"),
                new LanguageItem("한국어"),
                new LanguageItem("Bahasa Melayu"),
                new LanguageItem("فارسی"),
                new LanguageItem("Polski"),
                new LanguageItem("Português"),
                new LanguageItem("Română"),
                new LanguageItem("Русский"),
                new LanguageItem("Español"),
                new LanguageItem("Kiswahili"),
                new LanguageItem("Svenska"),
                new LanguageItem("ไทย"),
                new LanguageItem("Türkçe"),
                new LanguageItem("українська"),
                new LanguageItem("اردو"),
                new LanguageItem("Tiếng Việt")
        );

        // The 29 names sit in a fixed-size list from Arrays.asList, so its order is the display
        // order. The items and the listener are assigned before setAdapter, so the adapter has
        // both when it is attached.
        LanguageSelectedListener listener = new LanguageSelectedListener(this);
        LanguageAdapter adapter = new LanguageAdapter();
        adapter.items = languages;
        adapter.activity = listener;
        languageList.setAdapter(adapter);
    }

    /**
     * Unlike HomeActivity's version, the enabled path loads the ad without changing any card's
     * visibility itself. The disabled path hides both cards and the container; offline or with no
     * ConnectivityManager, only the two cards are hidden.
     */
    public final void loadAdsIfConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                if (DebugConfig.languageNativeAdEnabled) {
                    String adUnitId = DebugConfig.DEFAULT_NATIVE_AD_ID;

                    // Load ad using NativeAdPresenter
                    NativeAdPresenter adManager = new NativeAdPresenter();
                    adManager.loadNativeAd(LanguageActivity.this, bannerAdContainer, adUnitId, secondBannerCard, bannerCard,adFrame);
                } else {
                    bannerCard.setVisibility(View.GONE);
                    secondBannerCard.setVisibility(View.GONE);
                    bannerAdContainer.setVisibility(View.GONE);

                }
            } else {
                bannerCard.setVisibility(View.GONE);
                secondBannerCard.setVisibility(View.GONE);
            }
        } else {
            bannerCard.setVisibility(View.GONE);
            secondBannerCard.setVisibility(View.GONE);
        }
    }


    /**
     * Navigation starts before the preference is written. apply still commits even though
     * navigateTo finishes this activity. The language code is stored under
     * "getLang".
     */
    public static void saveLanguageAndContinue(LanguageActivity activity,String language) {
        if (selectionMode) {
            activity.navigateTo(HomeActivity.class);
        } else {
            activity.navigateTo(OnBoarding.class);
        }
        // The preference file is named language, and the string the caller passes is stored
        // unchanged.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("getLang", language);
        editor.apply();
    }



    @Override
    public final void onBackPressed() {
        // super is not called, so back does nothing unless selectionMode is true; in that case it
        // opens HomeActivity and finishes this screen.
        if (selectionMode) {
            navigateTo(HomeActivity.class);
        }
    }

    /**
     * Calls finish after startActivity, so this screen leaves the back stack and its onDestroy
     * unregisters the receiver.
     */
    public final void navigateTo(Class activityClass) {
        Intent intent = new Intent(LanguageActivity.this, activityClass);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(connectivityReceiver);
    }
}
