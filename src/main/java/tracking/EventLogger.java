/*
 * Adds nothing; the context goes unchanged to the parent logger's constructor.
 */
package tracking;

import android.content.Context;

/** analytics.EventLogger under the name some screens use. */
public final class EventLogger extends analytics.EventLogger {
    public EventLogger(Context context) {
        super(context);
    }
}
