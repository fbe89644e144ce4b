/*
 * Receives AppUpdateInfo from a Play Core success callback and acts on it for HomeActivity.
 * Variant 0 calls completeUpdate on the activity's appUpdateManager when the install status
 * matches one value. Any other variant checks the info for one availability value and, if it
 * matches, launches the update flow's pending intent for a result under request code 22.
 */
package app.media.ui;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.selviro.medi_status_downloader.activity.HomeActivity;

/**
 * Handles an update-info result. Variant 0 calls appUpdateManager.a() when installStatus() is 11.
 * Other variants start the pending intent when updateAvailability() is 2.
 */
public final class IntentSenderResultListener implements OnSuccessListener {
    public final int variant;
    public final HomeActivity activity;

    public IntentSenderResultListener(HomeActivity homeActivity, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        int variant = this.variant;
        HomeActivity homeActivity = this.activity;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        switch (variant) {
            case 0:
                ReviewInfo reviewInfo = HomeActivity.reviewInfo;
                // Any other install status does nothing.
                if (updateInfo.installStatus() == 11) {
                    homeActivity.appUpdateManager.completeUpdate();
                }
                return;
            default:
                ReviewInfo reviewInfo2 = HomeActivity.reviewInfo;
                if (updateInfo.updateAvailability() == 2) {
                    AppUpdateOptions.defaultOptions();
                    // With no pending intent there is nothing to launch, so the listener returns
                    // without acting.
                    if ((updateInfo.c != null ? updateInfo.c : null) == null) {
                        return;
                    }
                    try {
                        homeActivity.appUpdateManager.getClass();
                        AppUpdateOptions.defaultOptions();
                        PendingIntent pendingIntent = updateInfo.c;
                        // d must be false to launch and is set to true before launching, so a
                        // second success callback with the same info object does not start the
                        // flow again.
                        if ((pendingIntent != null ? pendingIntent : null) != null && !updateInfo.d) {
                            updateInfo.d = true;
                            // The result comes back to HomeActivity.onActivityResult with request
                            // code 22.
                            homeActivity.startIntentSenderForResult((pendingIntent != null ? pendingIntent : null).getIntentSender(), 22, null, 0, 0, 0, null);
                        }
                        return;
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
