// Stand-in for AndroidX ContextCompat's no-backup directory.
package storage;

import android.content.Context;

import java.io.File;

public final class ContextDirs {
    private ContextDirs() {}

    public static File getNoBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
