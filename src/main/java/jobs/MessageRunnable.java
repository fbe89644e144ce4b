/*
 * Carries three strings captured when it is posted, so the log line shows the values of that
 * moment.
 */
package jobs;

import android.util.Log;

/**
 * Posted on the UI thread with a billing message; type 10 writes its status, message and call to
 * action to the log.
 */
public final class MessageRunnable implements Runnable {
    public final String status, message, callToAction;
    public final int type;

    public MessageRunnable(String status, String message, String callToAction, int type) {
        this.status = status;
        this.message = message;
        this.callToAction = callToAction;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 10) {
            // For example, status OK, message Done and action Retry are logged as "OK: Done
            // (Retry)".
            Log.i("Billing", status + ": " + message + " (" + callToAction + ")");
        }
    }
}
