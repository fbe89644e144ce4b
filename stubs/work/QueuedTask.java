// Stand-in for a library serial queue's task: runs its work, then lets its queue start the next task.
package work;

import queue.SerialTaskQueue;

public abstract class QueuedTask implements Runnable {
    public SerialTaskQueue queue;

    protected abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } finally {
            queue.scheduleNext();
        }
    }
}
