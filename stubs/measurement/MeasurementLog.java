// Stand-in for the measurement library's log: its error channel writes to Logcat.
package measurement;

import android.util.Log;

public final class MeasurementLog {
    public final Channel errors = new Channel();

    public static final class Channel {
        public void report(String value, String message) {
            Log.e("FA", message + ": " + value);
        }
    }
}
