/*
 * Logs measurement API status events as telemetry, at most once per minInterval measured on the
 * elapsed-realtime clock. reportEvent is synchronized, so concurrent callers check the interval
 * one at a time, and a completion listener receives the throttler and the send time.
 */
package app.measurement;

import android.content.Context;
import android.os.SystemClock;

import api.ApiSettings;
import common.InvocationRecord;
import common.TelemetryData;
import common.TelemetryOptions;
import defaults.DurationDefaults;
import tasks.DirectExecutors;
import com.google.android.gms.tasks.Task;
import telemetry.TelemetryClient;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class QuotaThrottler {
    public static final Duration minInterval = DurationDefaults.reportInterval();
    public static QuotaThrottler instance;
    public final TelemetryClient client;
    public final MeasurementRuntime app;
    /**
     * -1 means no report has been timed yet, which lets the first call through.
     */
    public final AtomicLong lastReportTime = new AtomicLong(-1);

    public QuotaThrottler(Context context, MeasurementRuntime app) {
        TelemetryOptions settings = new TelemetryOptions("measurement:api");
        client = new TelemetryClient(context, TelemetryClient.API, settings, ApiSettings.DEFAULT);
        this.app = app;
    }

    public final synchronized void reportEvent(int status, int detail, long dropped, long preAggregated) {
        app.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // This method reads lastReportTime but never writes it. With a 60 s interval, a call 30 s
        // after the stored time is dropped and one 61 s after it is sent.
        if (lastReportTime.get() == -1 || elapsedRealtime - lastReportTime.get() > minInterval.toMillis()) {
            Task task = client.log(new TelemetryData(0, Arrays.asList(new InvocationRecord(36301, status, 0, dropped, preAggregated, null, null, 0, detail))));
            com.google.android.gms.internal.ads.x0_2 deferredResults = new com.google.android.gms.internal.ads.x0_2(6, false);
            deferredResults.x = this;
            deferredResults.w = elapsedRealtime;

            task.getClass();
            task.addOnCompleteListener(DirectExecutors.DEFAULT, deferredResults);
        }
    }
}
