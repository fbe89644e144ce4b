// Stand-in for the Play services task listener that records when a telemetry report was sent.
package com.google.android.gms.internal.ads;

import app.measurement.QuotaThrottler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class x0_2 implements OnCompleteListener {
    /** The QuotaThrottler that sent the report, and its send time. */
    public Object x;
    public long w;

    public x0_2(int kind, boolean unused) {
    }

    /** Sent or not, the attempt starts a new interval. */
    @Override
    public final void onComplete(Task task) {
        ((QuotaThrottler) x).lastReportTime.set(w);
    }
}
