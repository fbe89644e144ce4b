// Stand-in for Play Core's internal logger: messages under the "PlayCore" log tag, prefixed by this logger's tag.
package playlog;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    /** A message that does not fit its arguments is kept as written, with the arguments appended. */
    public static String format(String tag, String message, Object[] args) {
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                message = message + " " + java.util.Arrays.toString(args);
            }
        }
        return tag + " : " + message;
    }

    public void debug(String message) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", format(tag, message, new Object[0]));
        }
    }

    public void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
