/*
 * Carries a billing result to the UI thread, where the toast can be shown. Only type 2 acts; any
 * other type does nothing.
 */
package app.result;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.billing2.BillingResult;
import app.manager.BillingManager;

/**
 * Posted on the UI thread with a purchase result. Type 2, a purchase that did not go through: the
 * result is logged, and unless the user cancelled (code 1) its message is shown.
 */
public final class ResultRunnable implements Runnable {
    public final int responseCode;
    public final int type;
    public final BillingManager manager;
    public final BillingResult result;

    public ResultRunnable(int responseCode, int type, BillingManager manager, BillingResult result) {
        this.responseCode = responseCode;
        this.type = type;
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void run() {
        if (type == 2) {
            Log.w("Billing", "Purchase not completed: " + result);
            // For example, code 1 with a message shows nothing, while any other code with a
            // non-empty message toasts it. A null or empty message is never shown.
            if (responseCode != 1 && !TextUtils.isEmpty(result.debugMessage)) {
                // manager.activity supplies the Context for the toast.
                Toast.makeText(manager.activity, result.debugMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
