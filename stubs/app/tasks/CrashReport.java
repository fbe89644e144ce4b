// Stand-in for the Crashlytics report with its session id.
package app.tasks;

public final class CrashReport {
    public String id;
    public Object payload;
}
