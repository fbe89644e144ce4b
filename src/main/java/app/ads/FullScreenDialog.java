/*
 * Shows a centered loading dialog filled from the dialog_loading layout, stretched to the full
 * window on an opaque white background. Its dismiss only closes the dialog while it is showing and
 * while the owning activity is not finishing, and it swallows any exception.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.selviro.medi_status_downloader.R;

public final class FullScreenDialog extends Dialog {

    /**
     * Not set by the constructor, so it must be assigned before dismiss; if it is null, dismiss
     * throws inside its try and the exception is caught and printed.
     */
    public Activity activity;

    @Override
    public final void dismiss() {
        try {
            if (isShowing() && !this.activity.isFinishing()) {
                super.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
            // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
            getWindow().setBackgroundDrawable(new ColorDrawable(-1));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public FullScreenDialog(Context context) {
        super(context);
    }
}
