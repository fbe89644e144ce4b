// Stand-in for the Play services Task: a result that completes once; listeners run on their executors.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class Task {
    private final Object lock = new Object();
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;
    private volatile boolean canceled;

    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(new Object[]{executor, listener});
                return this;
            }
        }
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    /**
     * Once this task completes, whatever its outcome, runs the continuation on the executor; the
     * returned task then succeeds with null, or fails with what the continuation threw.
     */
    public final Task continueWith(Executor executor, Runnable continuation) {
        Task next = new Task();
        addOnCompleteListener(executor, done -> {
            try {
                // A Runnable cannot read this task, and next always gets null; Play services hands
                // the task to a Continuation and uses its return value.
                continuation.run();
                next.trySetResult(null);
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isCanceled() {
        return canceled;
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /** Throws while running, when canceled, and (wrapping the cause) when failed. */
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            // Wraps in a plain RuntimeException; Play services throws RuntimeExecutionException.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final boolean trySetResult(Object value) {
        return finish(value, null, false);
    }

    public final boolean trySetException(Exception e) {
        return finish(null, e, false);
    }

    public final boolean trySetCanceled() {
        return finish(null, null, true);
    }

    /** The first completion wins; later ones return false and change nothing. */
    private boolean finish(Object value, Exception e, boolean cancel) {
        ArrayList<Object[]> waiting;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] pair : waiting) {
            OnCompleteListener listener = (OnCompleteListener) pair[1];
            ((Executor) pair[0]).execute(() -> listener.onComplete(this));
        }
        return true;
    }
}
