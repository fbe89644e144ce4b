/*
 * Lazily creates one process-wide holder that owns a BackgroundExecutor, using double-checked
 * locking on a volatile field. The static directExecutor (type 0) forwards tasks to that
 * executor's pool.
 */
package app.executor;

import androidx.arch.core.executor.TaskExecutor;

public final class ExecutorHolder extends TaskExecutor {
    public static final SwitchingExecutor directExecutor = new SwitchingExecutor(0);
    public static volatile ExecutorHolder instance;
    public final BackgroundExecutor executors = new BackgroundExecutor();

    public static ExecutorHolder getInstance() {
        // Reading the volatile field once into a local lets the common case return without taking
        // the lock.
        ExecutorHolder executorHolder = instance;
        if (executorHolder != null) {
            return executorHolder;
        }
        synchronized (ExecutorHolder.class) {
            try {
                if (instance == null) {
                    instance = new ExecutorHolder();
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return instance;
    }
}
