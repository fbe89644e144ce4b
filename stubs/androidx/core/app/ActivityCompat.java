// Stand-in for AndroidX ActivityCompat: requestPermissions requests permissions with a request code;
// Api32Impl (API 32 and above), Api31Impl (API 31) and Api23Impl (API 30 and below) hold its rationale
// check, whether the system would show a rationale.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Passes the array straight on; AndroidX's version first throws IllegalArgumentException
        // on a null or empty permission name.
        activity.requestPermissions(permissions, requestCode);
    }

    public static final class Api32Impl {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static final class Api31Impl {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static final class Api23Impl {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
