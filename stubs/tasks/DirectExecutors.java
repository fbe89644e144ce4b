// Stand-in for the Play services task executors.
package tasks;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    /** Runs each task on the calling thread. */
    public static final Executor DEFAULT = Runnable::run;
}
