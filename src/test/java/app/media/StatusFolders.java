/*
 * Sets up each test's fake device and answers document queries on it. setUp repoints the static
 * storage.Folders paths under a temp root, registers this class as the content provider for the
 * external storage authority, and installs one primary storage volume on that root. reset must
 * follow each test to put the original paths and the app's static state back. The provider maps a
 * document id such as primary:Download/x.jpg to the file under root and fills only the id and
 * display name, enough to list a picked tree's children and open them for reading.
 */
package app.media;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.media.ui.SaverActivity;
import storage.Folders;

/**
 * The device around the status screen: storage.Folders under a temp root, the primary storage
 * volume, and the system's external storage documents provider over that root, which answers the
 * folder picker's tree Uris.
 */
public class StatusFolders extends android.provider.DocumentsProvider {
    /**
     * The authority of the system's external storage provider, so Uris built here have the same
     * shape as the folder picker's.
     */
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Paths under root of the two .Statuses folders; setUp points Folders.statusesDir and
     * businessStatusesDir at them.
     */
    public static final String WA = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    public static final String WB = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
    /**
     * The current temp root; file() resolves every document id against it, so it must be set
     * before the provider is queried.
     */
    public static File root;
    /**
     * Folders' original values, captured on the first setUp only, so later calls never capture
     * temp paths; reset restores them.
     */
    private static File[] defaults;

    /**
     * Takes the seven folders in a fixed order, the same order setUp captures defaults in; the two
     * must change together.
     */
    private static void point(File... dirs) {
        Folders.whatsAppDir = dirs[0];
        Folders.businessDir = dirs[1];
        Folders.statusesDir = dirs[2];
        Folders.businessStatusesDir = dirs[3];
        Folders.fallbackDir = dirs[4];
        Folders.businessFallbackDir = dirs[5];
        Folders.saveDir = dirs[6];
    }

    public static void setUp(File folder) {
        root = folder;
        if (defaults == null) {
            defaults = new File[]{Folders.whatsAppDir, Folders.businessDir, Folders.statusesDir,
                    Folders.businessStatusesDir, Folders.fallbackDir, Folders.businessFallbackDir, Folders.saveDir};
        }
        point(new File(root, "Android/media/com.whatsapp/WhatsApp"), new File(root, "Android/media/com.whatsapp.w4b/WhatsApp Business"),
                new File(root, WA), new File(root, WB), new File(root, "WhatsApp/Media/.Statuses"),
                new File(root, "WhatsApp Business/Media/.Statuses"), new File(root, "Download/Status Saver"));
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        // DocumentsProvider accepts its ProviderInfo only when it is exported, grants Uri
        // permissions and is guarded by MANAGE_DOCUMENTS for both read and write; otherwise
        // attaching it throws.
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(StatusFolders.class).create(info);
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        // Clears the volumes an earlier test added, then adds one primary, emulated, mounted
        // volume whose directory is the temp root.
        shadowOf(storage).resetStorageVolumeList();
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", folder, "Internal storage",
                UserHandle.CURRENT, Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
    }

    /** Puts Folders back and clears the app's static state that the status screens leave behind. */
    public static void reset() {
        point(defaults);
        SaverActivity.businessMode = false;
        SaverActivity.selectionMode = false;
        SaverActivity.statusCount = 0;
        SaverActivity.savedItems.clear();
        SaverActivity.selectedItems.clear();
        MediaFilesFragment.selectionAdapter = null;
    }

    /** Writes files (with their own names as content) into dir under root. */
    public static File files(String dir, String... names) throws IOException {
        File folder = new File(root, dir);
        for (String name : names) {
            File file = new File(folder, name);
            // Creates missing folders, including ones inside the name, such as old in old/z.png.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file holds its name's bytes in the platform charset; for example a.png
                // contains the text a.png, which tests compare against paths.
                out.write(name.getBytes());
            }
        }
        return folder;
    }

    /** The picker's answer for a folder under root. */
    public static Uri tree(String path) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:" + path);
    }

    private static File file(String id) {
        // Drops everything up to the first colon, so primary:Download/x.jpg maps to
        // root/Download/x.jpg; an id with no colon is taken whole, since indexOf gives -1 and the
        // substring starts at 0.
        return new File(root, id.substring(id.indexOf(':') + 1));
    }

    private static void row(MatrixCursor cursor, String[] projection, String id) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        for (String column : projection) {
            // Only the id and display name get values; every other projected column, such as the
            // MIME type, is null.
            row.add(Document.COLUMN_DOCUMENT_ID.equals(column) ? id
                    : Document.COLUMN_DISPLAY_NAME.equals(column) ? file(id).getName() : null);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        // Reports no roots, just an empty cursor with the root id column.
        return new MatrixCursor(new String[]{DocumentsContract.Root.COLUMN_ROOT_ID});
    }

    @Override
    public Cursor queryDocument(String id, String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection);
        row(cursor, projection, id);
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parent, String[] projection, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        File[] children = file(parent).listFiles();
        // listFiles gives null for a missing folder or a plain file, which lists as no children;
        // children come in listFiles order, and sortOrder is not used.
        for (File child : children == null ? new File[0] : children) {
            // Child ids extend the parent id with /name, which isChildDocument depends on.
            row(cursor, projection, parent + "/" + child.getName());
        }
        return cursor;
    }

    @Override
    public boolean isChildDocument(String parent, String id) {
        // The trailing slash keeps primary:A from claiming primary:AB/x; any depth below the
        // parent counts.
        return id.startsWith(parent + "/");
    }

    @Override
    public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws FileNotFoundException {
        // Always opens read-only, whatever mode asks for; a missing file throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
