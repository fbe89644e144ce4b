/*
 * Copies the content behind a URI string into the save folder on a background thread, then reports
 * the outcome on the main thread. doInBackground returns null on success or the error text on
 * failure, and onPostExecute uses that to choose between a failure toast and a media scan of the
 * new file. The context field must be set before execute. The file name stored by doInBackground
 * is the one onPostExecute scans.
 */
package app.media.ui;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.selviro.medi_status_downloader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCopyTask extends AsyncTask {
    public Context context;
    public String fileName;

    @Override
    public final Object doInBackground(Object[] params) {
        // params must hold the source URI string at index 0 and the target file name at index 1.
        // A failed copy returns its error, so onPostExecute reports it instead of scanning.
        String[] strArr = (String[]) params;
        String str = strArr[0];
        String str2 = strArr[1];
        // Kept in a field because onPostExecute needs the name to rebuild the path it scans.
        this.fileName = str2;
        try {
            Uri parse = Uri.parse(str);
            InputStream openInputStream = context.getContentResolver().openInputStream(parse);
            try {
                // openInputStream can return null; throwing here sends that case to the same
                // failure path as other IO errors.
                if (openInputStream == null) {
                    throw new IOException("Failed to open input stream for URI: " + str);
                }
                File destinationFile = new File(storage.Folders.saveDir, str2);
                destinationFile.setWritable(true, false);

                try (OutputStream outputStream = new FileOutputStream(destinationFile)) {
                    // Copies in 1024-byte chunks until read returns 0 or -1, writing only the
                    // bytes actually read, so a short last chunk is not padded.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int bytesRead = openInputStream.read(buffer);
                        if (bytesRead <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, bytesRead);
                    }
                }
            } catch (Throwable th) {
                if (openInputStream != null) {
                    try {
                        openInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            openInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is not kept as a saved status.
            new File(storage.Folders.saveDir, str2).delete();
            return e.toString();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        if (str != null) {
            Toast.makeText(this.context, this.context.getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.fileName != null) {
            try {
                // The path is rebuilt from saveDir and the stored name, so it matches the file
                // written above. ScanCompletedListener receives this task when the scan ends.
                MediaScannerConnection.scanFile(this.context, new String[]{new File(storage.Folders.saveDir + File.separator + this.fileName).getAbsolutePath()}, null, new ScanCompletedListener(this));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Toast.makeText(this.context, "File Name is null", Toast.LENGTH_SHORT).show();
    }
}
