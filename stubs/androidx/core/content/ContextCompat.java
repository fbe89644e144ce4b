// Stand-in for AndroidX ContextCompat: checkSelfPermission checks a permission for this process, 0 when
// granted; getNoBackupFilesDir gives the no-backup directory.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

import java.io.File;

public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
