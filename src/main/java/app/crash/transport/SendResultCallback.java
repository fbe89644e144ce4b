/*
 * Completes the task for one crash report once the transport reports back. A transport error is
 * passed to the listener as an exception. A success first blocks the calling thread for up to two
 * seconds when awaitSend is set, then sets the report as the result. During that wait, a new
 * thread runs CountDownTask with the sender, the latch and the code 22.
 */
package app.crash.transport;

import runnables.CountDownTask;

import datatransport.TransportCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.tasks.TaskAwaiter;
import app.tasks.CrashReport;

public final class SendResultCallback implements TransportCallback {
    public final ReportSender sender;
    public final TaskCompletionSource listener;
    public final boolean awaitSend;
    public final CrashReport report;

    public SendResultCallback(ReportSender sender, TaskCompletionSource listener, boolean awaitSend, CrashReport report) {
        this.sender = sender;
        this.listener = listener;
        this.awaitSend = awaitSend;
        this.report = report;
    }

    @Override
    public final void onComplete(Exception exception) {
        // Returning here means a failed send gets only the exception, never a result as well.
        if (exception != null) {
            this.listener.setException(exception);
            return;
        }
        if (this.awaitSend) {
            // Wait up to two seconds for the send to finish; interrupts do not end the wait early.
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new CountDownTask(22, this.sender, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = TaskAwaiter.executor;
            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(2L);
                // The deadline is fixed once, so after an interrupt the retry waits only for the
                // time left: an interrupt after 0.5 s leaves 1.5 s.
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        // The boolean from await is ignored, so the loop ends the same way whether
                        // the latch reached zero or the time ran out.
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // Catching the exception clears the thread's interrupt flag, so the next
                        // await really waits. If no time is left, that await returns at once.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    // The interrupt is restored after the wait so code further up the stack still
                    // sees it.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // The report is set as the result even when the two-second wait timed out before the latch
        // reached zero.
        this.listener.setResult(this.report);
    }
}
