/*
 * Handles the two action buttons of HomeActivity's exit dialog. Variant 0 logs an analytics event
 * and closes the app, and any other variant opens this app's page in the system settings. Both
 * paths dismiss the dialog as their last step.
 */
package app.media.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.google.android.play.core.review.ReviewInfo;
import com.selviro.medi_status_downloader.activity.HomeActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeActivity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(HomeActivity homeActivity, Dialog dialog, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        Dialog dialog = this.dialog;
        HomeActivity homeActivity = this.activity;
        switch (variant) {
            case 0:
                homeActivity.analyticsLogger.logEvent("exit_dialog_close_app");
                // finishAffinity finishes this activity and the activities below it in the same
                // task. The event is logged first, so it is recorded before the activities go
                // away.
                homeActivity.finishAffinity();
                dialog.dismiss();
                return;
            default:
                ReviewInfo reviewInfo = HomeActivity.reviewInfo;
                homeActivity.getClass();
                // Opens this app's system settings page
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", "com.selviro.medi_status_downloader", null));
                // NEW_TASK starts the settings screen in its own task rather than on top of this
                // app's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeActivity.startActivity(intent);
                dialog.dismiss();
                return;
        }
    }
}
