package app.media.ui;

import com.google.android.gms.ads.MobileAds;
import com.selviro.medi_status_downloader.activity.Splash_Activity;

import app.ads.InitCompleteListener;

/**
 * The splash's start-up work, run on its own thread. Type 0 starts the ads SDK;
 * InitCompleteListener marks the banners ready once it is up.
 */
public final class StartupTask implements Runnable {
    public final Splash_Activity activity;
    public final int type;

    public StartupTask(Splash_Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            MobileAds.initialize(activity, new InitCompleteListener());
        }
    }
}
