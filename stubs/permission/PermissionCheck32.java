// Stand-in for AndroidX ActivityCompat's rationale check (API 32 and above): whether the system would show a rationale.
package permission;

import android.app.Activity;

public final class PermissionCheck32 {
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
