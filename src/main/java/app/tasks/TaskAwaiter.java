/*
 * Blocks the calling thread until a Play services Task finishes or a time limit passes, then
 * reports the outcome. A single-thread executor, created once in the static block, runs the
 * completion listener, which counts down a latch that the caller waits on. A shutdown hook is
 * registered for that executor. The caller waits 3 seconds on the main thread and 4 seconds
 * elsewhere. Then a successful task returns normally, a canceled one throws CancellationException,
 * a failed one throws IllegalStateException wrapping its exception, and an unfinished one throws
 * TimeoutException.
 */
package app.tasks;

import android.os.Looper;

import listeners.LatchCountDown;

import com.google.android.gms.tasks.Task;

import threading.CountingThreadFactory;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {

    public static final ExecutorService executor;

    static {
        AtomicLong threadCount = new AtomicLong(1L);
        ThreadFactory threadFactory = new CountingThreadFactory(threadCount, 2);

        // The queue is an unbounded LinkedBlockingQueue, so this discard policy only applies after
        // shutdown, when new listener jobs are dropped silently.
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();

        // Unconfigurable so we cannot change the configuration
        ExecutorService taskAwaiter =
                Executors.unconfigurableExecutorService(
                        new ThreadPoolExecutor(
                                1,
                                1,
                                0L,
                                TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue(),
                                threadFactory,
                                policy));

        TimeUnit unit = TimeUnit.SECONDS;

        Runtime.getRuntime()
                .addShutdownHook(
                        new Thread(new ShutdownHookRunnable(taskAwaiter), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));

        executor = taskAwaiter;
    }

    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);

        task.addOnCompleteListener(executor, new LatchCountDown(latch, 19));

        if (Looper.getMainLooper() == Looper.myLooper()) {
            // On main thread only wait for three seconds.
            latch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            // On a background thread only wait for four seconds.
            latch.await(4000L, TimeUnit.MILLISECONDS);
        }

        // The result of the latch wait is ignored, and the task's own state decides the outcome,
        // so a task that completes just after the timeout is still reported by its final state.
        if (task.isSuccessful()) {
            task.getResult();

        } else {
            if (task.isCanceled()) {
                throw new CancellationException("Task is already canceled");
            } else if (task.isComplete()) {
                throw new IllegalStateException(task.getException());
            } else {
                throw new TimeoutException();
            }
        }
    }

}
