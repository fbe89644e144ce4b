// Stand-in for Play Core's Task: a result or a failure, delivered to listeners on their executors once known.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import callbacks.TaskCompleteListener;

public final class Task {
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** The listener runs on the main thread once the task is complete, whatever its outcome. */
    public Task addOnCompleteListener(TaskCompleteListener listener) {
        return whenComplete(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
    }

    /** The listener runs on the executor with the result, only if the task succeeds. */
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return whenComplete(executor, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        // A task that is not yet complete gives null here, while the library's getResult throws
        // IllegalStateException for it.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    private Task whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return this;
            }
        }
        executor.execute(action);
        return this;
    }

    public void finish(Object result, Exception exception) {
        ArrayList<Runnable> ready;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : ready) {
            r.run();
        }
    }
}
