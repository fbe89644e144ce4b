/*
 * A click listener that only dismisses the dialog given to its constructor. Variants 0, 1 and any
 * other value all end in the same dismiss call.
 */
package app.media.ui;

import android.app.Dialog;
import android.view.View;

import com.google.android.play.core.review.ReviewInfo;
import com.selviro.medi_status_downloader.activity.HomeActivity;

public final class HomeDialogDismissListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;

    public HomeDialogDismissListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The variant changes nothing here, so a new case only matters if it does more than
        // dismiss the dialog.
        switch (this.variant) {
            case 0:
                ReviewInfo reviewInfo = HomeActivity.reviewInfo;
                this.dialog.dismiss();
                return;
            case 1:
                ReviewInfo reviewInfo2 = HomeActivity.reviewInfo;
                this.dialog.dismiss();
                return;
            default:
                ReviewInfo reviewInfo3 = HomeActivity.reviewInfo;
                this.dialog.dismiss();
                return;
        }
    }
}
