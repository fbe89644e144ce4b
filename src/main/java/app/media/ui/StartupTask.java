/*
 * One Runnable class for three start-up steps chosen by type: starting the ads SDK, the splash's
 * hand-off and onboarding's first-slide reveal. Any type other than 0 or 1 falls to the onboarding
 * branch, which casts activity to OnBoarding.
 */
package app.media.ui;

import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.selviro.medi_status_downloader.activity.OnBoarding;
import com.selviro.medi_status_downloader.activity.Splash_Activity;

import app.ads.InitCompleteListener;

/**
 * The first screens' start-up work. Type 0, on the splash's own thread, starts the ads SDK;
 * InitCompleteListener marks the banners ready once it is up. Types 1 and 2 are DelayedStartThread's,
 * on the UI thread, and do nothing once the activity is finishing: 1 opens the splash's next screen
 * through Splash_Activity.launchNextScreen; 2 ends onboarding's first-slide wait: a showing progress
 * bar goes and the next card shows.
 */
public final class StartupTask implements Runnable {
    public final SaverActivity activity;
    public final int type;

    public StartupTask(SaverActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                MobileAds.initialize(activity, new InitCompleteListener());
                return;
            case 1:
                // The delayed post can arrive after the splash has begun to close; the isFinishing
                // check keeps a closing activity from launching the next screen.
                if (!activity.isFinishing()) {
                    Splash_Activity.launchNextScreen((Splash_Activity) activity);
                }
                return;
            default:
                OnBoarding onBoarding = (OnBoarding) activity;
                // The visibility check makes the reveal a one-time step: if the progress bar is
                // already hidden, the card is left as it is.
                if (!onBoarding.isFinishing() && onBoarding.progressBar.getVisibility() == View.VISIBLE) {
                    onBoarding.progressBar.setVisibility(View.GONE);
                    onBoarding.slideNextCard.setVisibility(View.VISIBLE);
                }
        }
    }
}
