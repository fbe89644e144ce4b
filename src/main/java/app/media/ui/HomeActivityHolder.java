/*
 * Keeps a single HomeActivity reference, set once by the constructor and never replaced.
 */
package app.media.ui;

import com.selviro.medi_status_downloader.activity.HomeActivity;

public final class HomeActivityHolder {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
