/*
 * Creates threads under one of three naming schemes selected by kind. Depending on the constructor
 * used, the two shared fields hold a platform thread factory, a name string or a counter.
 */
package threading;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import work.WrappedRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Holds the platform default ThreadFactory, or for kind 2 the counter that numbers new
     * threads.
     */
    public final Object factory;
    /**
     * Holds the name string, or for the no-argument constructor the counter; String and
     * AtomicInteger are both Serializable.
     */
    public final Serializable state;
    public final int kind;

    public NamedThreadFactory(String name, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.state = name;
                this.factory = new AtomicInteger(1);
                break;
            default:
                this.factory = Executors.defaultThreadFactory();
                this.state = name;
                break;
        }
    }

    public NamedThreadFactory() {
        this.kind = 1;
        this.factory = Executors.defaultThreadFactory();
        this.state = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0: {
                WrappedRunnable wrapper = new WrappedRunnable(runnable, 1);
                // Each thread from this branch gets the same fixed name.
                Thread thread = ((ThreadFactory) factory).newThread(wrapper);
                thread.setName((String) state);
                return thread;
            }
            case 1: {
                AtomicInteger counter = (AtomicInteger) state;
                ThreadFactory delegate = (ThreadFactory) factory;
                Thread thread = delegate.newThread(runnable);
                // The counter starts at 1, so the first thread gets suffix -1 and the next gets
                // -2.
                thread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
                return thread;
            }
            default: {
                // With name "io" the first thread is named AdWorker(io) #1; this branch builds the
                // Thread directly without any factory.
                int id = ((AtomicInteger) factory).getAndIncrement();
                String name = "AdWorker(" + ((String) state) + ") #" + id;
                return new Thread(runnable, name);
            }
        }
    }
}
