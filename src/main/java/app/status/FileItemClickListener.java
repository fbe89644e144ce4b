/*
 * Handles clicks on a row and its buttons. Kind 0 opens the viewer, 1 shares, 2 reposts to
 * WhatsApp, and any other value shows the save dialog. The share, repost and viewer actions log an
 * analytics event first. The path is read from adapter.items when the click happens, by the
 * position captured at bind time, so the list must still hold the intended entry at that index.
 */
package app.status;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import analytics.EventLogger;
import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.ViewMediaActivity;
import config.DebugConfig;
import app.measurement.TaskRunnable;
import app.media.ui.DialogDismissListener;

/**
 * Click handler for a mode-0 MediaAdapter row. kind selects the action, and position indexes
 * adapter.items when the click happens.
 */
public class FileItemClickListener implements View.OnClickListener {

    private final MediaAdapter adapter;
    private final int position;

    private final int kind;

    public FileItemClickListener(MediaAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A new EventLogger is built on every click, each wrapping
                // FirebaseAnalytics.getInstance for adapter.context.
                new EventLogger(adapter.context).logEvent("whatsapp_screen_view_status");

                // Posting with a 1 ms delay runs the task on the main thread after this click
                // returns, not inline.
                if (DebugConfig.viewStatusEnabled) {
                    // TaskRunnable kind 19 is posted only when DebugConfig.viewStatusEnabled is
                    // set; the viewer opens either way.
                    new Handler(Looper.getMainLooper())
                            .postDelayed((new TaskRunnable(adapter, 19)), 1);
                }

                Intent intent = new Intent(adapter.context, ViewMediaActivity.class);

                // Extras for the viewer: the path, the index in the list, and which tab ("videos"
                // or "images"), chosen from the file type.
                intent.putExtra("filePath", adapter.items.get(position).toString());
                // The same bound position that located the path above, so the viewer can find the
                // file's place in its own list.
                intent.putExtra("position", position);
                intent.putExtra(
                        "whichFrag",
                        adapter.utils.isVideo(adapter.items.get(position).toString())
                                ? "videos"
                                : "images");
                // Starts the viewer from adapter.context after the extras are set; the optional
                // task above runs later on the main thread.
                adapter.context.startActivity(intent);
                break;
            case 1:
                new EventLogger(adapter.context).logEvent("whatsapp_screen_share_status");
                // Share and repost pass the same toString() path and differ only in the utils
                // method and the logged event.
                adapter.utils.shareStatus(adapter.context, adapter.items.get(position).toString());
                break;
            case 2:
                new EventLogger(adapter.context).logEvent("whatsapp_screen_repost_status");
                adapter.utils.shareToWhatsApp(
                        adapter.context, adapter.items.get(position).toString());
                break;
            // Kind 3, or any other value, opens the save dialog.
            default:
                {
                    // Built on adapter.context, so that context must be able to host a window,
                    // such as an activity.
                    Dialog dialog = new Dialog(adapter.context);
                    dialog.setContentView(R.layout.dialog_actions);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Because it is not cancelable, back presses and outside touches leave it
                    // open. Only the close button shuts it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.bg_view_bold);
                    TextView downloadButton = dialog.findViewById(R.id.save_btn);
                    TextView close = dialog.findViewById(R.id.close_btn);
                    // ItemClickListener receives the dialog and this same bound position, not a
                    // path, unlike MediaPathClickListener's save button.
                    downloadButton.setOnClickListener(new ItemClickListener(adapter, dialog, this.position));
                    close.setOnClickListener(new DialogDismissListener(dialog, 3));
                    dialog.show();
                    break;
                }
        }
    }
}
