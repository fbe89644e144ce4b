/*
 * Click handler for dialog buttons, where type selects the action and the class of the source
 * object. Types 0 and 1 save a file from a ViewMediaActivity, counting saves to trigger a review
 * prompt and optionally posting an ad task. Type 2 and any other value, on API 30 and above, open
 * the system folder picker aimed at the statuses folder for the current mode. Every path ends by
 * dismissing the dialog.
 */
package app.media.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Toast;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.HomeActivity;
import com.selviro.medi_status_downloader.activity.ViewMediaActivity;

import app.measurement.TaskRunnable;
import app.media.DocumentVideoFragment;
import app.media.StatusesFragment;

import app.listeners.ClickListener;

import app.storage.Folders;

import app.config.DebugConfig;

import app.model.MediaItem;

public final class DialogActionListener implements View.OnClickListener {

    public final int type;

    /**
     * Type decides the cast: 0 expects a ViewMediaActivity, 1 a ClickListener whose activity field
     * holds one, 2 a StatusesFragment, and anything else a DocumentVideoFragment.
     */
    public final Object source;

    public final Dialog dialog;

    public DialogActionListener(Object source, Dialog dialog, int type) {
        this.type = type;
        this.source = source;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 1: {
                ViewMediaActivity viewMediaActivity = (ViewMediaActivity) ((ClickListener) this.source).activity;
                viewMediaActivity.analytics.logEvent("media_view_screen_saved_download_status");
                // SaverActivity.statusCount is a static counter shared by both save paths. From
                // the third save onward (count 3, 4, …) every further save launches the review
                // flow again.
                int count = SaverActivity.statusCount + 1;
                SaverActivity.statusCount = count;
                if (count >= 3) {
                    HomeActivity.launchReviewFlow(viewMediaActivity);
                }
                if (DebugConfig.showAdAfterAction) {
                    // With showAdAfterAction set, a type-18 TaskRunnable is queued on the main
                    // looper 1 ms later, so it runs only after this handler, including saveStatus
                    // and dismiss, has returned.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 18), 1);
                }
                // Case 1 saves the single file the viewer holds in filePath, not a pager item.
                SaverActivity.saveStatus(viewMediaActivity, viewMediaActivity.filePath);
                dialog.dismiss();
                return;
            }
            case 0: {
                ViewMediaActivity viewMediaActivity = (ViewMediaActivity) this.source;
                viewMediaActivity.analytics.logEvent("media_view_screen_download_status");
                int count = SaverActivity.statusCount + 1;
                SaverActivity.statusCount = count;
                if (count >= 3) {
                    HomeActivity.launchReviewFlow(viewMediaActivity);
                }
                if (DebugConfig.showAdAfterAction) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 17), 1);
                }
                // Uses the image pager's position when fragmentType is "images" and the video
                // pager's otherwise, then uses that position as an index into mediaItems.
                int currentItem = (viewMediaActivity.fragmentType.equals("images")
                        ? viewMediaActivity.imagePager : viewMediaActivity.videoPager).getCurrentItem();
                SaverActivity.saveStatus(viewMediaActivity, ((MediaItem) viewMediaActivity.mediaItems.get(currentItem)).path);
                dialog.dismiss();
                return;
            }
            case 2: {
                StatusesFragment statusesFragment = (StatusesFragment) this.source;
                // Only on API 30 and above is a picker intent built; on older versions the dialog
                // is simply dismissed.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    StorageManager storageManager = (StorageManager) statusesFragment.requireActivity().getSystemService("storage");
                    // The tree intent carries the volume root as EXTRA_INITIAL_URI, which is
                    // rewritten below before launch.
                    Intent intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                    Uri uri = (Uri) intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                    // If the folder for the current mode is missing, a toast explains this and the
                    // dialog closes without opening the picker.
                    if (SaverActivity.businessMode) {
                        if (!Folders.businessDir.exists()) {
                            Toast.makeText(statusesFragment.requireActivity(), statusesFragment.getString(R.string.business_folder_not_found), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            return;
                        }
                    } else if (!Folders.whatsAppDir.exists()) {
                        Toast.makeText(statusesFragment.requireActivity(), statusesFragment.getString(R.string.whatsapp_folder_not_found), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        return;
                    }
                    // Point the picker at the document form of the statuses folder.
                    StringBuilder sb = new StringBuilder(uri.toString().replace("/root/", "/document/") + "%3A");
                    // Business mode appends the business package's media path and otherwise the
                    // standard one. Each slash is encoded as %2F, so a root ending in /root/X
                    // becomes /document/X%3AAndroid%2Fmedia%2F…%2F.Statuses.
                    if (SaverActivity.businessMode) {
                        sb.append("Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses");
                    } else {
                        sb.append("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
                    }
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(sb.toString()));
                    intent.putExtra("android.content.extra.SHOW_ADVANCE", true);
                    // The request code comes back with the result and tells the two folders apart:
                    // 2002 in business mode, 2001 otherwise.
                    statusesFragment.startActivityForResult(intent, SaverActivity.businessMode ? 2002 : 2001);
                }
                dialog.dismiss();
                return;
            }
            default: {
                // Same picker flow as case 2, but for a DocumentVideoFragment: it uses
                // requireContext, builds the URI inline for each mode and uses the same request
                // codes.
                DocumentVideoFragment documentVideoFragment = (DocumentVideoFragment) this.source;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (!SaverActivity.businessMode) {
                        // A missing folder only shows a toast; the dialog is still dismissed
                        // below.
                        if (!Folders.whatsAppDir.exists()) {
                            Toast.makeText(documentVideoFragment.requireContext(), documentVideoFragment.getString(R.string.whatsapp_folder_not_found), Toast.LENGTH_SHORT).show();
                        } else {
                            StorageManager storageManager = (StorageManager) documentVideoFragment.requireContext().getSystemService("storage");
                            Intent intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                            Uri uri = (Uri) intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(uri.toString().replace("/root/", "/document/") + "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));
                            intent.putExtra("android.content.extra.SHOW_ADVANCE", true);
                            documentVideoFragment.startActivityForResult(intent, 2001);
                        }
                    } else if (!Folders.businessDir.exists()) {
                        Toast.makeText(documentVideoFragment.requireContext(), documentVideoFragment.getString(R.string.business_folder_not_found), Toast.LENGTH_SHORT).show();
                    } else {
                        StorageManager storageManager = (StorageManager) documentVideoFragment.requireContext().getSystemService("storage");
                        Intent intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        Uri uri = (Uri) intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(uri.toString().replace("/root/", "/document/") + "%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses"));
                        intent.putExtra("android.content.extra.SHOW_ADVANCE", true);
                        documentVideoFragment.startActivityForResult(intent, 2002);
                    }
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
