// Stand-in for AndroidX ContextCompat's permission check.
package compat;

import android.content.Context;
import android.os.Process;

public final class ContextPermissions {
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
