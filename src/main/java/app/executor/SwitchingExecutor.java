package app.executor;

import java.util.concurrent.Executor;

/**
 * The type is fixed at construction, so one instance always dispatches the same way for its whole
 * life.
 */
public final class SwitchingExecutor implements Executor {

    public final int type;

    public SwitchingExecutor(int type) {
        this.type = type;
    }

    // Type 0 hands the work to the shared background pool; any other type runs it on the calling thread.
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                ExecutorHolder.getInstance().executors.threadPool.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
