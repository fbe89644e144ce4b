/*
 * Reacts to a finished media scan by posting itself to the main looper, where run() shows a "saved
 * successfully" toast using the FileCopyTask's context.
 */
package app.media.ui;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.selviro.medi_status_downloader.R;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener, Runnable {

    public final FileCopyTask task;

    public ScanCompletedListener(FileCopyTask fileCopyTask) {
        this.task = fileCopyTask;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // Scan callbacks can arrive off the main thread and the toast is shown from the main
        // looper, hence the post. The scanned path and URI are ignored.
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public final void run() {
        Context context = this.task.context;
        Toast.makeText(context, context.getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
    }
}
