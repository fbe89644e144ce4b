/*
 * Runs work on a wrapped ExecutorService. enqueue chains each runnable as a continuation of the
 * last queued task, so queued runnables run one after another, while execute submits directly with
 * no ordering.
 */
package app.task;

import app.callbacks.LatchCountDown;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executorService;
    public Task tail;
    public final Object lock;

    public SerialExecutor(ExecutorService executorService) {
        this.lock = new Object();
        // An already completed starting tail lets the first enqueued runnable start at once.
        tail = Tasks.forResult(null);
        this.executorService = executorService;
    }

    public final Task enqueue(Runnable runnable) {
        // The lock makes reading and replacing tail one step, so two callers never chain onto the
        // same tail.
        synchronized (this.lock) {
            Task task = 
                tail.continueWith(executorService, new LatchCountDown(runnable, 21));
            this.tail = task;
            return task;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executorService.execute(runnable);
    }
}
