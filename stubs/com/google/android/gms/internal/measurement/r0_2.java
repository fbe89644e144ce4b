// Stand-in for the measurement SDK's log-event task: writes the event name to Logcat.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class r0_2 implements Runnable {
    public final String name;

    public r0_2(j0_2 client, String origin, String name, Bundle params, boolean flag) {
        this.name = name;
    }

    @Override
    public final void run() {
        Log.i("FirebaseAnalytics", "Logging event: " + name);
    }
}
