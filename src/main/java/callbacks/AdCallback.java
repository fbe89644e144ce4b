package callbacks;

import com.selviro.medi_status_downloader.activity.Splash_Activity;

/**
 * Full-screen ad callback whose {@code type} picks the owner's follow-up; type 6 is the splash's
 * app-open ad, after which the splash moves on to the next screen.
 */
public final class AdCallback {
    public final Object owner;
    public final int type;

    public AdCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /** Called when the shown ad is closed or cannot be shown. */
    public void onAdDismissedFullScreenContent() {
        if (type == 6) {
            Splash_Activity.launchNextScreen((Splash_Activity) owner);
        }
    }
}
