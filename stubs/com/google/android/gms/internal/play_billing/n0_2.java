// Stand-in for Play Billing's internal helpers: logging and result bundles.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import app.billing2.BillingResult;

public final class n0_2 {
    public static int a;

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    /** A bundle holding the result's code and message and the log reason. */
    public static Bundle h(BillingResult result, int reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }
}
