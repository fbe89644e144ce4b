/*
 * Wraps a callable as a Runnable so that an Executor can run it; the callable's return value is
 * discarded.
 */
package taskutil;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a callable on an executor (callAsync posts a TaskCalls holding it); a failure is only logged.
 */
public final class TaskCalls implements Runnable {
    public final Callable callable;

    public TaskCalls(Callable callable) {
        this.callable = callable;
    }

    public static void callAsync(Executor executor, Callable callable) {
        executor.execute(new TaskCalls(callable));
    }

    @Override
    public void run() {
        try {
            // Exceptions are caught here, so a failing task does not end the executor's thread;
            // callers get back neither a result nor an error.
            callable.call();
        } catch (Exception e) {
            Log.w("TaskCalls", "Task failed", e);
        }
    }
}
