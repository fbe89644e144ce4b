/*
 * Runnable that shows an interstitial over the held ViewMediaActivity through InterstitialHelper,
 * with both type values making the same call. MediaViewClickListener posts it to the main looper
 * just before finishing the activity.
 */
package app.media.ui;

import app.ads.InterstitialHelper;
import com.selviro.medi_status_downloader.activity.ViewMediaActivity;

public final class ActivityRefresher implements Runnable {

    public final int type;

    public final ViewMediaActivity activity;

    public ActivityRefresher(ViewMediaActivity viewMediaActivity, int type) {
        this.type = type;
        this.activity = viewMediaActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewMediaActivity viewMediaActivity = this.activity;
        switch (this.type) {
            case 0:
                InterstitialHelper.show(viewMediaActivity);
                return;
            default:
                InterstitialHelper.show(viewMediaActivity);
                return;
        }
    }
}
