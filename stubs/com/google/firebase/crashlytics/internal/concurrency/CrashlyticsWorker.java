// Stand-in for a Crashlytics worker: runs submitted tasks one at a time on its own thread.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CrashlyticsWorker {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
