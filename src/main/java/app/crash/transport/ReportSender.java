/*
 * Sends crash reports through a transport and keeps a counter that moves up or down depending on
 * whether a fixed-size queue is full. The constructor sizes that queue from the rate-limit
 * capacity and uses it as the work queue of a single-thread executor. refreshTokens changes the
 * counter by one step for each refill interval that has passed. sendReport schedules each report
 * at the highest priority and passes the outcome to SendResultCallback, which is told to wait only
 * for reports sent in the first two seconds after this sender was created.
 */
package app.crash.transport;

import transport.Transport;

import datatransport.TransportPriority;
import datatransport.TransportRequest;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.TaskCompletionSource;

import settings.RateLimitSettings;

import analytics.EventLogger;

import app.tasks.CrashReport;

public final class ReportSender {

    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final double capacity;
    public final double refillRate;
    public final long refillIntervalMs;
    public final int queueCapacity;
    public final EventLogger logger;
    public final Transport transport;

    public int tokens;
    public long lastRefillTime;
    public final long startTimeMs = SystemClock.elapsedRealtime();

    public ReportSender(Transport transport, RateLimitSettings rateLimitSettings, EventLogger logger) {
        this.capacity = rateLimitSettings.capacity;
        this.refillRate = rateLimitSettings.refillRate;
        // refreshTokens divides by this value, so the setting has to be at least one second.
        this.refillIntervalMs = rateLimitSettings.refillIntervalSeconds * 1000L;
        this.transport = transport;
        this.logger = logger;
        // The cast truncates a fractional capacity, so 10.9 gives a queue of 10 slots.
        this.queueCapacity = (int) this.capacity;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        // With one core and one maximum thread, tasks beyond the running one wait in this bounded
        // queue, so queue.size() counts pending work.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.tokens = 0;
        this.lastRefillTime = 0;
    }

    // Raises the count while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int refreshTokens() {
        // On the first call the clock starts now, so that call sees zero elapsed intervals.
        if (this.lastRefillTime == 0) {
            this.lastRefillTime = System.currentTimeMillis();
        }
        // Whole intervals only: with refillIntervalMs 60000 and 150000 ms elapsed, refill is 2.
        int refill = (int) ((System.currentTimeMillis() - this.lastRefillTime) / this.refillIntervalMs);
        // With refill 2, a full queue takes 99 to min(100, 101) = 100, and a queue with free space
        // takes 1 to max(0, -1) = 0.
        int newTokens = this.queue.size() == this.queueCapacity
                ? Math.min(100, this.tokens + refill)
                : Math.max(0, this.tokens - refill);
        // The timestamp resets only when the count changes, so time keeps adding up across calls
        // that produce no step. When it does reset, the leftover part of an interval (30000 ms in
        // the example) is dropped.
        if (this.tokens != newTokens) {
            this.tokens = newTokens;
            this.lastRefillTime = System.currentTimeMillis();
        }
        return newTokens;
    }

    public final void sendReport(CrashReport report, TaskCompletionSource listener) {
        String str = "Sending report through Google DataTransport: " + report.id;
        // Level 3 is Log.DEBUG, so the message is built every time but written only when debug
        // logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // elapsedRealtime is monotonic, so this test is not affected by wall-clock changes, unlike
        // the currentTimeMillis timing in refreshTokens.
        boolean shouldAwait = SystemClock.elapsedRealtime() - this.startTimeMs < 2000L;
        this.transport.schedule(
                new TransportRequest(report.payload, TransportPriority.HIGHEST, null),
                new SendResultCallback(this, listener, shouldAwait, report));
    }
}
