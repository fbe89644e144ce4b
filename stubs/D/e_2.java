// Stand-in for AndroidX ActivityCompat (obfuscated name): d requests permissions with a request code.
package D;

import android.app.Activity;

public final class e_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
