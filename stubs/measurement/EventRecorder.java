// Stand-in for the measurement library's event recorder: writes each event to Logcat.
package measurement;

import android.os.Bundle;
import android.util.Log;

public class EventRecorder {
    public MeasurementHost host;

    public void recordEvent(String origin, String name, Bundle params, boolean optionA, boolean optionB, long timeMillis) {
        Log.i("FA", "Logging event (" + origin + ") " + name + " at " + timeMillis + ": " + params);
    }
}
