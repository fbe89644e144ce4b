package com.bumptech.glide;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import adsdk.AdViewBase;
import adsdk.BannerAdView;
import analytics.EventLogger;
import app.ads.BannerLayoutListener;
import app.media.ui.SaverActivity;
import config.DebugConfig;

/**
 * The app's banner helper. v: the ads SDK has finished initialising (set by InitCompleteListener);
 * w: the logger of the banner's listener; x: the current banner has made its one load attempt.
 */
public final class c_2 {
    public static boolean v;
    public static EventLogger w;
    public static boolean x;

    /**
     * Puts a banner for adUnitId into frame; it loads on the frame's first layout pass, when its
     * width is known. Without ads (premium or removed) the container is hidden instead.
     */
    public static void N(View container, FrameLayout frame, SaverActivity activity, String adUnitId) {
        if (DebugConfig.isPremiumUser || DebugConfig.adsRemoved) {
            container.setVisibility(View.GONE);
            return;
        }
        w = new EventLogger(activity);
        x = false;
        BannerAdView adView = new BannerAdView(activity);
        adView.setAdUnitId(adUnitId);
        frame.removeAllViews();
        frame.addView(adView);
        frame.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(adView, frame, activity));
    }

    /** The banner size in dp: the frame's width (the screen's before layout) and the standard height 50. */
    public static AdViewBase.AdSize o(FrameLayout frame, SaverActivity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float width = frame.getWidth() > 0 ? frame.getWidth() : metrics.widthPixels;
        return new AdViewBase.AdSize((int) (width / metrics.density), 50);
    }
}
