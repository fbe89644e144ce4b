package taskutil;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a callable on an executor; a failure is only logged.
 */
public final class TaskCalls {
    public static void callAsync(Executor executor, Callable callable) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                Log.w("TaskCalls", "Task failed", e);
            }
        });
    }
}
