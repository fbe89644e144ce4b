// Stand-in for the measurement library's scheduled task.
package app.measurement;

public interface ScheduledTask {
    void cancel();
}
