/*
 * Wraps the FirebaseAnalytics instance for one context so callers can log an event by its name
 * alone. Every event goes out with a new, empty parameter Bundle.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics logger: each event name goes to Firebase Analytics with empty parameters.
 */
public class EventLogger {
    public final FirebaseAnalytics analytics;

    public EventLogger(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String name) {
        analytics.logEvent(name, new Bundle());
    }
}
