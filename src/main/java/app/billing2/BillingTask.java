/*
 * A Runnable that switches on action, where the runtime types of target and argument depend on
 * that action. Action 0 cancels a Future that is still running and then runs an optional fallback.
 * Action 1 reports a timeout result to the client and to a product-details listener. Action 2
 * forwards a BillingResult to the listener held by the client's broadcast manager. Any other value
 * delivers collected signals from a d0_2 to a signal listener.
 */
package app.billing2;

import app.billing.BillingListener;

import com.google.android.gms.internal.play_billing.n0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Future;

import org.json.JSONObject;

import z0.d0_2;
import z5.a_2;

public final class BillingTask implements Runnable {

    /**
     * Only 0, 1 and 2 have cases of their own; every other value takes the default signal-delivery
     * branch.
     */
    public final int action;

    /**
     * Each cast in run() assumes a target and argument type that fits the action, so a mismatched
     * pair fails with ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public BillingTask(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Future future = (Future) target;
                // A future that has already finished or been cancelled is left alone, so the
                // fallback runs only when this task does the cancelling.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                // Passing true interrupts the worker thread if the task is already running.
                future.cancel(true);
                n0_2.f("BillingClient", "Async task is taking too long, cancel it!");
                Runnable runnable = (Runnable) argument;
                // The fallback is optional, so a null argument only cancels the future.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 1:
                final BillingClientImpl client = (BillingClientImpl) target;
                final BillingListener listener = (BillingListener) argument;
                // The client receives the timeout result first, and then the listener gets the
                // same result with an empty product list.
                client.sendResult(24, 7, BillingConstants.timeoutResult);
                ArrayList arrayList = new ArrayList();
                listener.onProductDetailsResponse(BillingConstants.timeoutResult, arrayList);
                return;
            case 2:
                final BillingClientImpl billingClient = (BillingClientImpl) target;
                final BillingResult billingResult = (BillingResult) argument;
                // A missing listener only produces a log line, so the result is dropped and
                // nothing is thrown.
                if ((BillingListener) billingClient.broadcastManager.listener != null) {
                    ((BillingListener) billingClient.broadcastManager.listener).handlePurchases(billingResult, null);
                } else {
                    n0_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            default:
                final d0_2 signals = (d0_2) argument;
                HashMap hashMap = (HashMap) signals.a;
                int size = hashMap.size();
                a_2 collectionListener = (a_2) target;
                // A non-empty map is sent as a JSON object string. With no entries, signals.b
                // decides the outcome: null reports success with an empty string, and any other
                // value is passed on as the failure message.
                if (size > 0) {
                    collectionListener.onSignalsCollected(new JSONObject(hashMap).toString());
                } else {
                    String str = (String) signals.b;
                    if (str == null) {
                        collectionListener.onSignalsCollected("");
                    } else {
                        collectionListener.onSignalsCollectionFailed(str);
                    }
                }
                return;
        }
    }
}
