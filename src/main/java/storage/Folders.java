/*
 * Builds every path once, at class load, from the external storage root, so a later change of that
 * root is not picked up.
 */
package storage;

import android.os.Environment;

import java.io.File;

/**
 * The folders the status screens read and the save folder they write. Each WhatsApp status folder
 * has a fallback: the folder under Android/media first, then the old folder at the storage root.
 */
public class Folders {
    public static File whatsAppDir;
    public static File businessDir;
    public static File statusesDir;
    public static File businessStatusesDir;
    public static File fallbackDir;
    public static File businessFallbackDir;
    /** Where saved statuses are written, and what the saved tab lists. */
    public static File saveDir;

    static {
        // File objects only name paths: none of these folders is created or checked here, so
        // callers must test exists before listing them.
        File root = Environment.getExternalStorageDirectory();
        whatsAppDir = new File(root, "Android/media/com.whatsapp/WhatsApp");
        businessDir = new File(root, "Android/media/com.whatsapp.w4b/WhatsApp Business");
        statusesDir = new File(whatsAppDir, "Media/.Statuses");
        businessStatusesDir = new File(businessDir, "Media/.Statuses");
        fallbackDir = new File(root, "WhatsApp/Media/.Statuses");
        businessFallbackDir = new File(root, "WhatsApp Business/Media/.Statuses");
        // DIRECTORY_DOWNLOADS is the relative name of the public downloads folder, so this points
        // at a Status Saver folder inside it.
        saveDir = new File(root, Environment.DIRECTORY_DOWNLOADS + "/Status Saver");
    }
}
