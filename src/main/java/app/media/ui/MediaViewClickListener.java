/*
 * Click handler for the media viewer's buttons, with type choosing the action: back, share,
 * repost, open the save dialog, or share, repost or delete a single saved file. Types 1 and 2 act
 * on the item shown in the image or video pager. Types 4, 5 and any other value act on the
 * activity's filePath. Every action except the dialog logs an analytics event, and the back action
 * logs only when showAdOnBack is set.
 */
package app.media.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.ViewMediaActivity;

import java.io.File;
import java.util.ArrayList;

import app.config.DebugConfig;
import app.model.MediaItem;

public final class MediaViewClickListener implements View.OnClickListener {

    public final int type;

    public final ViewMediaActivity activity;

    public MediaViewClickListener(ViewMediaActivity viewMediaActivity, int type) {
        this.type = type;
        this.activity = viewMediaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewMediaActivity viewMediaActivity = this.activity;
        switch (this.type) {
            case 0:
                // With showAdOnBack set, the back event is logged and an ActivityRefresher is
                // posted 1 ms later on the main looper, so the interstitial runs after finish()
                // has been called. Otherwise the activity just finishes.
                if (DebugConfig.showAdOnBack) {
                    viewMediaActivity.analytics.logEvent("view_media_screen_back");
                    new Handler(Looper.getMainLooper()).postDelayed(new ActivityRefresher(viewMediaActivity, 0), 1);
                    viewMediaActivity.finish();
                    return;
                }
                viewMediaActivity.finish();
                return;
            case 1:
                viewMediaActivity.analytics.logEvent("media_view_screen_share_status");
                // Takes the image pager's position when fragmentType is "images", else the video
                // pager's.
                int currentItem = (viewMediaActivity.fragmentType.equals("images")
                        ? viewMediaActivity.imagePager : viewMediaActivity.videoPager).getCurrentItem();
                ArrayList arrayList = viewMediaActivity.mediaItems;
                // Guards against an empty list or a position past the end, such as position 3 with
                // only 3 items; either case falls through to the toast.
                if (!arrayList.isEmpty() && currentItem < arrayList.size()) {
                    SaverActivity.shareStatus(viewMediaActivity, ((MediaItem) arrayList.get(currentItem)).path);
                    return;
                }
                Toast.makeText(viewMediaActivity, "No media available to share.", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                viewMediaActivity.analytics.logEvent("media_view_screen_repost_status");
                int repostItem = (viewMediaActivity.fragmentType.equals("images")
                        ? viewMediaActivity.imagePager : viewMediaActivity.videoPager).getCurrentItem();
                ArrayList repostItems = viewMediaActivity.mediaItems;
                if (!repostItems.isEmpty() && repostItem < repostItems.size()) {
                    SaverActivity.shareToWhatsApp(viewMediaActivity, ((MediaItem) repostItems.get(repostItem)).path);
                    return;
                }
                Toast.makeText(viewMediaActivity, "No media available to repost.", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                ConstraintLayout constraintLayout = ViewMediaActivity.adContainer;
                Dialog dialog = new Dialog(view.getContext());
                // Builds a full-width dialog from dialog_save with a transparent window
                // background. Save gets a type-0 DialogActionListener, which saves the current
                // pager item, and Close gets a DialogDismissListener.
                dialog.setContentView(R.layout.dialog_save);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Non-cancelable means back presses and outside taps do not close the dialog.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                TextView textView = dialog.findViewById(R.id.btn_save);
                TextView textView2 = dialog.findViewById(R.id.btn_dialog_close);
                textView.setOnClickListener(new DialogActionListener(viewMediaActivity, dialog, 0));
                textView2.setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                return;
            case 4:
                // Types 4 and 5 act on filePath rather than a pager item.
                viewMediaActivity.analytics.logEvent("media_view_screen_saved_share_status");
                SaverActivity.shareStatus(viewMediaActivity, viewMediaActivity.filePath);
                return;
            case 5:
                viewMediaActivity.analytics.logEvent("media_view_screen_saved_repost_status");
                SaverActivity.shareToWhatsApp(viewMediaActivity, viewMediaActivity.filePath);
                return;
            default:
                viewMediaActivity.analytics.logEvent("media_view_screen_saved_delete_status");
                // Delete shows a toast for success or failure, but none when the file is already
                // gone; in all three cases the activity then finishes.
                File file = new File(viewMediaActivity.filePath);
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(viewMediaActivity, viewMediaActivity.getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(viewMediaActivity, viewMediaActivity.getString(R.string.delete_failed), Toast.LENGTH_SHORT).show();
                    }
                }
                viewMediaActivity.finish();
                return;
        }
    }
}
