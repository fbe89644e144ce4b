// Stand-in for the Crashlytics shutdown hook of an executor.
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ShutdownHookRunnable implements Runnable {
    public final ExecutorService executor;

    public ShutdownHookRunnable(ExecutorService executor) {
        this.executor = executor;
    }

    /** Lets queued work finish for up to two seconds, then stops what is left. */
    @Override
    public final void run() {
        executor.shutdown();
        try {
            if (!executor.awaitTermination(2L, TimeUnit.SECONDS)) executor.shutdownNow();
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
