/*
 * Keeps the Splash_Activity given at construction in a public final field and does nothing else.
 */
package ui;

import com.selviro.medi_status_downloader.activity.Splash_Activity;

/**
 * Listens for the splash screen's work on behalf of its activity.
 */
public class SplashListener {
    public final Splash_Activity activity;

    public SplashListener(Splash_Activity activity) {
        this.activity = activity;
    }
}
