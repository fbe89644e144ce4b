/*
 * Checks small pieces of a billing client and a measurement library by calling them directly with
 * hand-built inputs and reading their fields back. The billing part covers result text, price
 * parsing, a watchdog task that cancels unfinished calls, and a service call with and without a
 * bound service. The measurement part covers how filter results update per-filter maps, how a
 * throttler limits reports to one per interval, and how posted task runnables pick their branch. A
 * small helper builds the filter results.
 */
package com.selviro.medi_status_downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;

import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.play_billing.b_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.FutureTask;

import app.billing2.BillingClientImpl;
import app.billing2.BillingTask;
import app.billing2.PricingPhase;
import app.billing2.ServiceCall;
import app.measurement.ConfigFlags;
import app.measurement.EventFilterState;
import app.measurement.FilterResult;
import app.measurement.FilterRunner;
import app.measurement.MeasurementFrontend;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementUtils;
import app.measurement.QuotaThrottler;
import app.measurement.TaskRunnable;
import model.Record;
import tasks.ListenerHolder;

/** Billing results, tasks and service calls, measurement filters, throttling and the posted measurement actions. */
@RunWith(RobolectricTestRunner.class)
public class LibraryBillingMeasurementTest {
    @Test
    public void billingResultsPricesAndTasks() throws Exception {
        // The version field picks the response code name and name becomes the debug message: 7
        // prints ITEM_ALREADY_OWNED, while an unmapped 99 falls back to RESPONSE_CODE_UNSPECIFIED
        // with "odd" as the message.
        Record builder = app.billing2.BillingResult.newBuilder();
        builder.version = 7;
        assertEquals("Response Code: ITEM_ALREADY_OWNED, Debug Message: ", builder.toSnapshot().toString());
        builder.version = 99;
        builder.name = "odd";
        assertEquals("Response Code: RESPONSE_CODE_UNSPECIFIED, Debug Message: odd", builder.toSnapshot().toString());
        assertEquals("$4.99", new PricingPhase(new JSONObject("{\"formattedPrice\":\"$4.99\",\"priceAmountMicros\":4990000}")).formattedPrice);

        // The watchdog cancels a running call and then runs its callback; a finished call is left alone.
        int[] callbacks = {0};
        FutureTask<Object> running = new FutureTask<>(() -> null);
        // The future has never run, so the task cancels it and then runs the callback, which moves
        // the counter from 0 to 1.
        new BillingTask(0, running, (Runnable) () -> callbacks[0]++).run();
        assertTrue(running.isCancelled());
        FutureTask<Object> finished = new FutureTask<>(() -> null);
        finished.run();
        // This future already completed, so it is neither cancelled nor followed by the callback,
        // and the counter stays at 1 across both tasks.
        new BillingTask(0, finished, (Runnable) () -> callbacks[0]++).run();
        assertFalse(finished.isCancelled());
        assertEquals(1, callbacks[0]);

        // A service call without a bound service answers "unavailable" without calling out.
        BillingClientImpl client = new BillingClientImpl(RuntimeEnvironment.getApplication(), null);
        Bundle off = (Bundle) new ServiceCall(client, 3, "inapp", null, null, null).call();
        // Without a bound service the call answers at once with these fixed codes in the bundle.
        assertEquals(2, off.getInt("RESPONSE_CODE"));
        assertEquals(119, off.getInt("LOG_REASON"));
        // Once billingService is set, the same call goes through it and the bundle comes back with
        // response code 0.
        client.billingService = new b_2();
        assertEquals(0, ((Bundle) new ServiceCall(client, 3, "inapp", null, null, null).call()).getInt("RESPONSE_CODE"));
    }

    @Test
    public void eventFilterStateAppliesResults() {
        MeasurementRuntime runtime = new MeasurementRuntime();
        EventFilterState state = new EventFilterState(new FilterRunner(runtime), "app");
        E0_2 event = new E0_2();
        event.filterId = 3;
        // This is an event-kind result (kind 0) for filter 3. Its millisecond maxTimestamp
        // 1_700_000_123_456 is stored in seconds as 1_700_000_123.
        FilterResult result = result(0, event, 1_700_000_123_456L, 5_000L);
        result.updated = true;
        result.enabled = false;
        state.applyEventFilter(result);
        result.maxTimestamp = 1_000_000L;
        result.timestamp = 9_000L;
        // The second result carries a smaller maxTimestamp (1_000_000 ms), which leaves the stored
        // 1_700_000_123 unchanged. Its timestamp of 9_000 ms replaces the count list with [9]
        // instead of appending to the earlier 5.
        state.applyEventFilter(result);
        assertTrue(state.updatedFlags.get(3));
        assertFalse(state.enabledFlags.get(3));
        assertEquals(1_700_000_123L, state.timestamps.get(3));
        assertEquals(Arrays.asList(9L), state.counts.get(3));

        y0_2 property = new y0_2();
        property.filterId = 4;
        // This is a property-kind result (kind 1). 2_500 ms truncates to 2 seconds, and each apply
        // appends to the list, giving [2, 2] after two applies.
        FilterResult seen = result(1, property, null, 2_500L);
        state.applyEventFilter(seen);
        state.applyEventFilter(seen);
        assertEquals(Arrays.asList(2L, 2L), state.counts.get(4));
        runtime.config.enabled.add(ConfigFlags.DEDUPE_TIMESTAMPS);
        // With DEDUPE_TIMESTAMPS enabled, a value already in the list is not appended again, so
        // the list stays [2, 2].
        state.applyEventFilter(seen);
        assertEquals(Arrays.asList(2L, 2L), state.counts.get(4));
        property.resetTimestamps = true;
        seen.timestamp = 7_000L;
        // Because resetTimestamps is set, the list is replaced rather than appended to: 7_000 ms
        // gives [7].
        state.applyEventFilter(seen);
        assertEquals(Arrays.asList(7L), state.counts.get(4));
    }

    @Test
    public void quotaThrottlerReportsOncePerInterval() {
        QuotaThrottler throttler = new QuotaThrottler(RuntimeEnvironment.getApplication(), new MeasurementRuntime());
        // The first report always goes out and stamps lastReportTime with the current
        // elapsedRealtime.
        throttler.reportEvent(1, 2, 0L, 0L);
        long sent = throttler.lastReportTime.get();
        assertEquals(SystemClock.elapsedRealtime(), sent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        // Exactly 30 minutes later the report is still held back, so the interval has to be
        // strictly exceeded.
        throttler.reportEvent(1, 2, 0L, 0L);
        assertEquals(sent, throttler.lastReportTime.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        throttler.reportEvent(1, 2, 0L, 0L);
        // One millisecond past the interval the report goes out, moving the stamp to sent +
        // 1_800_001 ms.
        assertEquals(sent + Duration.ofMinutes(30).toMillis() + 1, throttler.lastReportTime.get());
    }

    @Test
    public void postedMeasurementActions() throws Exception {
        MeasurementRuntime runtime = new MeasurementRuntime();
        MeasurementFrontend frontend = new MeasurementFrontend(runtime);
        frontend.initialize();
        // A second initialize on the same frontend throws instead of running the setup twice.
        assertThrows(IllegalStateException.class, frontend::initialize);

        // Branch 0 replaces a pending trigger task only when the app is eligible.
        long[] eligibility = {0L};
        // The overrides skip the worker-thread check and let the test set the eligibility value
        // between runs.
        runtime.utils = new MeasurementUtils() {
            public void checkOnWorkerThread() { }
            public long triggerEligibility() { return eligibility[0]; }
        };
        runtime.frontend = frontend;
        runtime.log = new MeasurementLog();
        int[] calls = {0};
        frontend.triggerTask = () -> calls[0]++;
        // Branch 0 with eligibility 0 leaves the trigger task unrun; once eligibility is 1 the
        // next run calls it, and calls goes to 1.
        new TaskRunnable(runtime, 0).run();
        assertEquals(0, calls[0]);
        eligibility[0] = 1L;
        new TaskRunnable(runtime, 0).run();
        assertEquals(1, calls[0]);

        ListenerHolder holder = new ListenerHolder();
        // Branch 10 with no listener set does nothing and does not throw; with a listener it calls
        // it, and calls goes to 2.
        new TaskRunnable(holder, 10).run();
        holder.listener = () -> calls[0]++;
        new TaskRunnable(holder, 10).run();
        assertEquals(2, calls[0]);
    }

    private static FilterResult result(int kind, Object filter, Long maxTimestamp, Long timestamp) {
        FilterResult result = new FilterResult();
        result.kind = kind;
        result.filter = filter;
        result.maxTimestamp = maxTimestamp;
        result.timestamp = timestamp;
        return result;
    }
}
