/*
 * Handles two MainActivity buttons. Variant 0 leaves multi-select mode in MediaFilesFragment. Any
 * other value opens WhatsApp, or WhatsApp Business when SaverActivity.businessMode is set, then
 * logs the open.
 */
package app.media.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.medi_status_downloader.activity.MainActivity;

import app.media.MediaFilesFragment;

public final class MainButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;

    public MainButtonClickListener(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }
    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                ConstraintLayout layout = MainActivity.adContainer;
                mainActivity.getClass();
                try {
                    // Selection mode is turned off first, then the displayed count is reset to 0,
                    // then the toolbars switch back.
                    MediaFilesFragment.selectionAdapter.setSelectionMode(false);
                    MediaFilesFragment.updateSelectionCount(0);
                    mainActivity.toggleToolbars();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                ConstraintLayout layout2 = MainActivity.adContainer;
                mainActivity.openWhatsApp(mainActivity);
                mainActivity.analytics.logEvent("open_whatsapp");
                return;
        }
    }
}
