/*
 * Handles a tap on a dialog's save action by dismissing the dialog, optionally posting a
 * TaskRunnable to the main thread, logging an analytics event, and asking the adapter's
 * SaverActivity to save the item's path. The adapter's context is cast to AppCompatActivity for
 * both the logger and the save.
 */
package app.status;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import analytics.EventLogger;
import config.DebugConfig;
import app.measurement.TaskRunnable;

public class DownloadClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaPath item;
    public final MediaAdapter adapter;

    public DownloadClickListener(MediaAdapter adapter, Dialog dialog, MediaPath item) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The flag is read on every click. When it is set, the task is posted with a 1 ms delay on
        // the main looper, so it runs after this click handler has finished.
        if (DebugConfig.businessDownloadEnabled) {
            new Handler(Looper.getMainLooper())
                    .postDelayed(
                            (new TaskRunnable(this, 22)), 1);
        }
        new EventLogger((AppCompatActivity) this.adapter.context)
                .logEvent("whatsapp_business_screen_download_status");
        this.adapter.utils.saveStatus(((AppCompatActivity) this.adapter.context), this.item.path);
    }
}
