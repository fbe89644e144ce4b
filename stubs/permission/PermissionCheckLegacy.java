// Stand-in for AndroidX ActivityCompat's rationale check (API 30 and below): whether the system would show a rationale.
package permission;

import android.app.Activity;

public final class PermissionCheckLegacy {
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
