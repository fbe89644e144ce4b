// Stand-in for the Play services Task as the telemetry client returns it.
package tasks;

import java.util.concurrent.Executor;

public class PendingTask extends Task {
    public final Task addListener(Executor executor, Task.Listener listener) {
        return addOnCompleteListener(executor, listener);
    }
}
