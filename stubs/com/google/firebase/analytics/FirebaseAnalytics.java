// Stand-in for Firebase Analytics: nothing is uploaded; each event goes to the measurement client
// stand-in a, which writes its name to Logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.r0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final j0_2 a = new j0_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public final void logEvent(String name, Bundle params) {
        a.f(new r0_2(a, null, name, params, false));
    }
}
