// Stand-in for the measurement library's log: its info channel writes to Logcat.
package app.measurement;

import android.util.Log;

public final class MeasurementLog {
    public final Channel info = new Channel();

    public static final class Channel {
        public void log(String message) {
            Log.i("FA", message);
        }
    }
}
