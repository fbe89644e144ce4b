package app.media.ui;

import android.view.View;

import com.selviro.medi_status_downloader.activity.OnBoarding;
import com.selviro.medi_status_downloader.activity.Splash_Activity;

/**
 * Waits DELAY_MS, then acts on the UI thread. Type 1 (the splash) opens the next screen through
 * Splash_Activity.launchNextScreen; type 0 (onboarding) ends the first slide's wait: a showing
 * progress bar goes and the next card shows. Nothing happens once the activity is finishing.
 */
public final class DelayedStartThread extends Thread {
    public static final long DELAY_MS = 3000L;

    public final SaverActivity activity;
    public final int type;

    public DelayedStartThread(SaverActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (type == 1) {
                Splash_Activity.launchNextScreen((Splash_Activity) activity);
            } else {
                OnBoarding onBoarding = (OnBoarding) activity;
                if (onBoarding.progressBar.getVisibility() == View.VISIBLE) {
                    onBoarding.progressBar.setVisibility(View.GONE);
                    onBoarding.slideNextCard.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
