// Stand-in for the Play Billing library's log-detail helper.
package app.billing2;

public final class LogDetails {
    /** The exception's class and message, or null without an exception. */
    public static String fromException(Exception e) {
        return e == null ? null : e.getClass().getName() + ": " + e.getMessage();
    }
}
