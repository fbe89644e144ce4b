// Stand-in for a library logger's queued task: holds its place in the logger's queue; the logging
// itself is done by the app's own logger, not by this task.
package work;

import events.EventLogger;

public final class LoggerTask extends QueuedTask {
    public final EventLogger logger;

    public LoggerTask(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    protected void execute() {
    }
}
