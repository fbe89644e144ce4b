/*
 * Lets screens write log(name), while every event still goes through the parent's logEvent
 * unchanged.
 */
package logging;

import android.content.Context;

/** analytics.EventLogger under the name some screens use; log is logEvent. */
public final class EventLogger extends analytics.EventLogger {
    public EventLogger(Context context) {
        super(context);
    }

    public final void log(String name) {
        logEvent(name);
    }
}
