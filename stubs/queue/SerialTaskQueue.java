// Stand-in for a library serial task queue: runs its pending tasks one at a time, each on a new thread.
package queue;

import java.util.ArrayDeque;

import work.QueuedTask;

public final class SerialTaskQueue {
    public final ArrayDeque<QueuedTask> pending = new ArrayDeque<>();
    public QueuedTask active;

    /** Starts the next pending task, if any; each task calls this again when it ends. */
    public synchronized void scheduleNext() {
        active = pending.poll();
        if (active != null) {
            new Thread(active, "SerialTaskQueue").start();
        }
    }
}
