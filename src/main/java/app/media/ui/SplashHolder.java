/*
 * Consent-update listener for the splash. Success and failure both call startDelayedNavigation on
 * the activity inherited from ui.SplashListener, so a consent error never keeps the app on the
 * splash.
 */
package app.media.ui;

import com.selviro.medi_status_downloader.activity.Splash_Activity;

import com.google.android.ump.ConsentInformation;

/**
 * The splash's listener for the consent update: either answer moves the splash on after its delay.
 */
public final class SplashHolder extends ui.SplashListener
        implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public SplashHolder(Splash_Activity activity) {
        super(activity);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        activity.startDelayedNavigation();
    }

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        activity.startDelayedNavigation();
    }
}
