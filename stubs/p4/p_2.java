// Stand-in for the Crashlytics core: its start time and its worker that runs log tasks.
package p4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class p_2 {
    public static final class Worker {
        private final Executor executor = Executors.newSingleThreadExecutor();

        public void a(Runnable task) {
            executor.execute(task);
        }
    }

    public static final class Workers {
        public final Worker a = new Worker();
    }

    /** When the core started, in milliseconds. */
    public final long d = System.currentTimeMillis();
    public final Workers o = new Workers();
}
