// Stand-in for AndroidX ContextCompat (obfuscated name): a checks a permission for this process, 0 when granted.
package E;

import android.content.Context;
import android.os.Process;

public final class f_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
