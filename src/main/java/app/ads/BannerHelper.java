/*
 * showBanner either hides the container or swaps a fresh AdView into the frame and leaves loading
 * to a BannerLayoutListener. That listener runs after layout, when getAdSize can read the frame's
 * real width. The static fields are shared with that listener and InitCompleteListener, so only
 * the most recent banner's state is held.
 */
package app.ads;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import analytics.EventLogger;
import app.media.ui.SaverActivity;
import config.DebugConfig;

/**
 * The app's banner helper. sdkInitialized: the ads SDK has finished initialising (set by
 * InitCompleteListener); logger: the logger of the banner's listener; loadAttempted: the current
 * banner has made its one load attempt.
 */
public final class BannerHelper {
    public static boolean sdkInitialized;
    public static EventLogger logger;
    public static boolean loadAttempted;

    /**
     * Puts a banner for adUnitId into frame; it loads on the frame's first layout pass, when its
     * width is known. Without ads (premium or removed) the container is hidden instead.
     */
    public static void showBanner(View container, FrameLayout frame, SaverActivity activity, String adUnitId) {
        if (DebugConfig.isPremiumUser || DebugConfig.adsRemoved) {
            container.setVisibility(View.GONE);
            return;
        }
        logger = new EventLogger(activity);
        // Reset for each new banner, so the single load attempt is tracked for this AdView and not
        // for a banner shown earlier.
        loadAttempted = false;
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // Clearing the frame first keeps a repeated call from stacking a second banner in the same
        // frame.
        frame.removeAllViews();
        frame.addView(adView);
        frame.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(adView, frame, activity));
    }

    /** The banner size in dp: the frame's width (the screen's before layout) and the standard height 50. */
    public static AdSize getAdSize(FrameLayout frame, SaverActivity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Before layout getWidth() returns 0, so the screen width stands in. For example, 1080 px
        // at density 2.625 gives an ad 411 dp wide.
        float width = frame.getWidth() > 0 ? frame.getWidth() : metrics.widthPixels;
        return new AdSize((int) (width / metrics.density), 50);
    }
}
