/*
 * Holds only the queue; the one-at-a-time order comes from the queue itself.
 */
package events;

/**
 * A logger whose writes run one at a time: TaskRunnable 5 queues a work.LoggerTask on its
 * taskQueue (a queue.SerialTaskQueue).
 */
public final class EventLogger {
    public Object taskQueue;
}
