/*
 * Acknowledgement callback. For type 15 its only effect is a debug log of the result; with any
 * other type the answer is ignored.
 */
package app.listeners;

import android.util.Log;

import app.billing2.BillingClient;
import app.billing2.BillingResult;

/**
 * Receives the answer to a purchase acknowledgement; type 15 logs it.
 */
public final class AckListener implements BillingClient.AckResponseListener {
    public final int type;

    public AckListener(int type) {
        this.type = type;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        if (type == 15) {
            Log.d("Billing", "Acknowledge: " + result);
        }
    }
}
