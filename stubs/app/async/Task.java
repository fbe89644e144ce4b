// Stand-in for the Play services Task, with its continuation.
package app.async;

import java.util.concurrent.Executor;

public class Task extends TaskSource {
    /**
     * Once this task completes, whatever its outcome, runs the continuation on the executor; the
     * returned task then succeeds with null, or fails with what the continuation threw.
     */
    public final Task continueWith(Executor executor, Runnable continuation) {
        Task next = new Task();
        addOnCompleteListener(executor, done -> {
            try {
                continuation.run();
                next.trySetResult(null);
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }
}
