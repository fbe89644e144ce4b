/*
 * Handles a mode-1 row's buttons. Kind 0 shares, 1 reposts to WhatsApp, and any other value opens
 * the save dialog. Because the MediaPath is fixed at construction, a later change to the adapter's
 * list does not alter which file an action uses. Share and repost each log their analytics event
 * before they act.
 */
package app.status;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import analytics.EventLogger;
import com.selviro.medi_status_downloader.R;
import app.media.ui.DialogDismissListener;

/**
 * Button handler for mode-1 rows. It acts on the MediaPath captured at bind time rather than on a
 * position.
 */
public class MediaPathClickListener implements View.OnClickListener {

    private final MediaAdapter adapter;
    private final MediaPath item;

    private final int kind;

    public MediaPathClickListener(MediaAdapter adapter, MediaPath item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The AppCompatActivity casts hold because this listener is only attached in mode 1,
                // whose constructor requires an AppCompatActivity.
                new EventLogger((AppCompatActivity) adapter.context)
                        .logEvent("whatsapp_business_screen_share_status");
                adapter.utils.shareStatus(((AppCompatActivity) adapter.context), item.path);
                break;
            case 1:
                new EventLogger((AppCompatActivity) adapter.context)
                        .logEvent("whatsapp_business_screen_repost_status");
                // Repost differs from share only in the logged event name and the utils method;
                // both pass item.path unchanged.
                adapter.utils.shareToWhatsApp(((AppCompatActivity) adapter.context), item.path);
                break;
            // Kind 2, or any other value, opens the same save dialog as FileItemClickListener. Its
            // save button saves this captured path.
            default:
                {
                    // The dialog needs a context that can host a window; the AppCompatActivity
                    // cast supplies one.
                    Dialog dialog = new Dialog((AppCompatActivity) adapter.context);
                    dialog.setContentView(R.layout.dialog_actions);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Only the close button dismisses it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.bg_view_bold);
                    TextView downloadButton = dialog.findViewById(R.id.save_btn);
                    TextView close = dialog.findViewById(R.id.close_btn);
                    // DownloadClickListener receives the captured MediaPath, so the save uses this
                    // row's path even if the list has changed since binding.
                    downloadButton.setOnClickListener(new DownloadClickListener(adapter, dialog, item));
                    // Dismiss kind 4, where FileItemClickListener's dialog uses 3.
                    close.setOnClickListener(new DialogDismissListener(dialog, 4));
                    dialog.show();
                    break;
                }
        }
    }
}
