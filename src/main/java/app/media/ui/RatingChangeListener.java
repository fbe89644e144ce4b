/*
 * Sends an exit-dialog rating either to the store page or to feedback, based on a threshold that
 * the variant picks: 4 for variant 0 and 3 for any other value.
 */
package app.media.ui;

import android.widget.RatingBar;

import com.selviro.medi_status_downloader.activity.HomeActivity;

import config.DebugConfig;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int variant;
    public final HomeActivity activity;

    public RatingChangeListener(HomeActivity homeActivity, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        switch (this.variant) {
            case 0:
                // A rating of 4.0 or more opens playStoreUrl. A rating of 3.5 from half-star input
                // falls below the threshold and goes to feedback.
                if (f >= 4.0f) {
                    HomeActivity homeActivity = this.activity;
                    homeActivity.openUrl(homeActivity.playStoreUrl);
                    homeActivity.analyticsLogger.logEvent("exit_dialog_rate_4_5");
                    return;
                }
                HomeActivity homeActivity2 = this.activity;
                homeActivity2.analyticsLogger.logEvent("exit_dialog_rate_3_2_1");
                homeActivity2.sendFeedback(DebugConfig.feedbackTarget);
                return;
            default:
                // Here a rating of 3 also opens the store, and the event logged is the same 4_5
                // name used in variant 0.
                if (f >= 3.0f) {
                    HomeActivity homeActivity3 = this.activity;
                    homeActivity3.openUrl(homeActivity3.playStoreUrl);
                    homeActivity3.analyticsLogger.logEvent("exit_dialog_rate_4_5");
                    return;
                }
                HomeActivity homeActivity4 = this.activity;
                homeActivity4.analyticsLogger.logEvent("exit_dialog_rate_3_2_1");
                homeActivity4.sendFeedback(DebugConfig.feedbackTarget);
                return;
        }
    }
}
