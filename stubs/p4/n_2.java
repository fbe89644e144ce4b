// Stand-in for the Crashlytics core's log task (a lambda in the library, with no public name): writes the message with its time to Logcat.
package p4;

import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class n_2 implements Runnable {
    private final long time;
    private final String message;

    public n_2(CrashlyticsCore core, long time, String message, int unused) {
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        Log.d("FirebaseCrashlytics", time + " " + message);
    }
}
