/*
 * Checks thread naming, executor dispatch, blocking task waits and crash report sending, using
 * latches and polling so that pooled work is awaited instead of raced. The factory test reads
 * thread names, and the executor test records which thread ran a job and in what order queued jobs
 * finished. The awaiter test feeds it tasks already in each end state. The sender test sets the
 * rate-limit fields directly, fills or empties the queue, backdates the last refill time and then
 * sends reports through a capturing transport.
 */
package com.selviro.medi_status_downloader;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;

import app.crash.transport.ReportSender;
import app.executor.SwitchingExecutor;
import app.task.SerialExecutor;
import app.tasks.CrashReport;
import app.tasks.TaskAwaiter;
import datatransport.TransportPriority;
import datatransport.TransportRequest;
import settings.RateLimitSettings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import threading.NamedThreadFactory;

/** Executors, thread names, task waiting and crash report sending. */
@RunWith(RobolectricTestRunner.class)
public class LibraryExecutorsTest {
    /**
     * Caps each wait at 5 s so that a stuck job fails the test instead of hanging it. The
     * interrupt is rethrown unchecked so the helper can be called inside lambdas.
     */
    private static void await(CountDownLatch latch) {
        try {
            assertTrue(latch.await(5, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void threadFactoriesNameTheirThreads() {
        Runnable work = () -> { };
        // Mode 0 uses the given name as it is. The no-argument factory numbers its threads
        // "PlayBillingLibrary-N" from 1, and mode 2 numbers them "AdWorker(name) #N". Each factory
        // instance keeps its own counter.
        assertEquals("worker", new NamedThreadFactory("worker", 0).newThread(work).getName());
        NamedThreadFactory billing = new NamedThreadFactory();
        assertEquals("PlayBillingLibrary-1", billing.newThread(work).getName());
        assertEquals("PlayBillingLibrary-2", billing.newThread(work).getName());
        NamedThreadFactory ads = new NamedThreadFactory("x", 2);
        assertEquals("AdWorker(x) #1", ads.newThread(work).getName());
        assertEquals("AdWorker(x) #2", ads.newThread(work).getName());
    }

    @Test
    public void executorsRunInlineInThePoolOrInOrder() throws Exception {
        Thread[] ran = new Thread[2];
        // Mode 1 runs the job on the calling thread before execute returns; mode 0 hands it to a
        // pool thread, so the latch is needed before the thread is read.
        new SwitchingExecutor(1).execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        CountDownLatch pooled = new CountDownLatch(1);
        new SwitchingExecutor(0).execute(() -> { ran[1] = Thread.currentThread(); pooled.countDown(); });
        await(pooled);
        assertNotSame(Thread.currentThread(), ran[1]);

        // Enqueued work waits for earlier enqueued work; execute bypasses the chain.
        ExecutorService pool = Executors.newFixedThreadPool(3);
        try {
            SerialExecutor serial = new SerialExecutor(pool);
            List<String> order = Collections.synchronizedList(new ArrayList<>());
            CountDownLatch gate = new CountDownLatch(1);
            CountDownLatch bypassed = new CountDownLatch(1);
            // A blocks on the gate, so B, enqueued after it, cannot start. C goes through execute,
            // and the bypassed latch proves C ran while A was still blocked. Only then is the gate
            // opened.
            serial.enqueue(() -> { await(gate); order.add("A"); });
            Task last = serial.enqueue(() -> order.add("B"));
            serial.execute(() -> { order.add("C"); bypassed.countDown(); });
            await(bypassed);
            gate.countDown();
            // Polls for at most 500 × 10 ms = 5 s for B's task to complete before the order is
            // read.
            for (int i = 0; i < 500 && !last.isComplete(); i++) Thread.sleep(10);
            assertEquals(Arrays.asList("C", "A", "B"), order);
        } finally {
            // shutdownNow interrupts any job still blocked, so a failed assertion does not leave
            // pool threads waiting on the gate.
            pool.shutdownNow();
        }
    }

    @Test
    public void taskAwaiterReportsEachOutcome() throws Exception {
        Task done = new Task();
        done.trySetResult("r");
        // A task that already has a result returns without throwing.
        TaskAwaiter.awaitTask(done);
        Task failed = new Task();
        failed.trySetException(new IOException("x"));
        // A failed task surfaces as an IllegalStateException whose cause is the original
        // IOException.
        assertTrue(assertThrows(IllegalStateException.class, () -> TaskAwaiter.awaitTask(failed)).getCause() instanceof IOException);
        Task canceled = new Task();
        canceled.trySetCanceled();
        assertThrows(CancellationException.class, () -> TaskAwaiter.awaitTask(canceled));
        // Still running after the main thread's three seconds.
        assertThrows(TimeoutException.class, () -> TaskAwaiter.awaitTask(new Task()));
    }

    @Test
    public void reportSenderRefreshesTokensAndSendsReports() {
        RateLimitSettings limits = new RateLimitSettings();
        // Capacity 2.9 truncates to a queue capacity of 2, and tokens change once per 2 s
        // interval.
        limits.capacity = 2.9;
        limits.refillIntervalSeconds = 2;
        List<TransportRequest> sent = new ArrayList<>();
        Exception[] failure = {null};
        // The transport records each request and completes with whatever failure[0] holds, so null
        // means a successful send.
        ReportSender sender = new ReportSender((request, callback) -> {
            sent.add(request);
            callback.onComplete(failure[0]);
        }, limits, null);
        assertEquals(2, sender.queueCapacity);
        assertEquals(0, sender.refreshTokens());
        // Whole intervals since the last change: up while the queue is full, down otherwise.
        sender.queue.add((Runnable) () -> { });
        sender.queue.add((Runnable) () -> { });
        sender.lastRefillTime = System.currentTimeMillis() - 7_000;
        // The queue is full (2 of 2) and 7 s have passed, which is 3 whole 2 s intervals, so the
        // count goes up to 3.
        assertEquals(3, sender.refreshTokens());
        sender.queue.clear();
        sender.lastRefillTime = System.currentTimeMillis() - 4_000;
        // The queue is empty and 4 s have passed, which is 2 intervals, so the count goes down
        // from 3 to 1.
        assertEquals(1, sender.refreshTokens());

        CrashReport report = new CrashReport();
        report.id = "s1";
        report.payload = "payload";
        TaskCompletionSource listener = new TaskCompletionSource();
        sender.sendReport(report, listener);
        // On success the listener's task completes with the same report object, and the request
        // carries the report's payload at HIGHEST priority.
        assertSame(report, listener.getTask().getResult());
        assertEquals("payload", sent.get(0).payload);
        assertEquals(TransportPriority.HIGHEST, sent.get(0).priority);
        failure[0] = new IOException("offline");
        TaskCompletionSource failed = new TaskCompletionSource();
        sender.sendReport(report, failed);
        // On failure the transport's exception instance is passed through unchanged as the task's
        // exception.
        assertSame(failure[0], failed.getTask().getException());
    }
}
