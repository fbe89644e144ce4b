// Stand-in for Google Mobile Ads' internal logger: writes to Logcat.
package adutil;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        warn(message, error);
    }

    public static void logError(String message, Throwable error) {
        error(message, error);
    }
}
