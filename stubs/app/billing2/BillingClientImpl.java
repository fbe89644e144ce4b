// Stand-in for Play Billing's BillingClientImpl: answers every call from BillingClient's static
// lists, on the main thread as the library does.
package app.billing2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.acknowledge.AcknowledgeParams;

import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.d_2;

public final class BillingClientImpl extends BillingClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Holds the purchases-updated listener. */
    public static final class BroadcastManager {
        public app.billing.BillingListener listener;
    }

    public final Object lock = new Object();
    public final Context context;
    public final BroadcastManager broadcastManager = new BroadcastManager();
    /** The bound billing service; null while not connected. */
    public d_2 billingService;

    public BillingClientImpl(Context context, app.billing.BillingListener purchasesListener) {
        this.context = context;
        this.broadcastManager.listener = purchasesListener;
    }

    private static BillingResult result(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }

    /** Logs one billing event: reason, operation and result. */
    public final void sendResult(int reason, int operation, BillingResult result) {
        Log.d("BillingClient", "reason " + reason + ", operation " + operation + ": " + result);
    }

    @Override
    public final void startConnection(StateListener listener) {
        synchronized (lock) {
            // Always connects and reports code 0 (OK); the real client binds to the Play Store's
            // billing service and can report failure or a later disconnect.
            billingService = new b_2();
        }
        MAIN.post(() -> listener.onBillingSetupFinished(result(0, "")));
    }

    @Override
    public final void endConnection() {
        synchronized (lock) {
            billingService = null;
        }
    }

    @Override
    public final void queryPurchasesAsync(String type, PurchaseResponseListener listener) {
        ArrayList owned = new ArrayList("subs".equals(type) ? subsPurchases : inAppPurchases);
        MAIN.post(() -> listener.onPurchasesResponse(result(0, ""), owned));
    }

    @Override
    public final void queryProductDetailsAsync(String type, List productIds, app.billing.BillingListener listener) {
        // type is ignored; only planName is matched against productIds.
        ArrayList found = new ArrayList();
        for (Object details : productDetails) {
            if (productIds.contains(((ProductDetails) details).planName)) {
                found.add(details);
            }
        }
        MAIN.post(() -> listener.onProductDetailsResponse(result(0, ""), found));
    }

    @Override
    public final BillingResult launchBillingFlow(Activity activity, Object params) {
        // activity and params are unused, so no purchase screen shows, unlike the real client.
        ArrayList purchases = flowPurchases.isEmpty() ? null : new ArrayList(flowPurchases);
        BillingResult flowResult = purchases == null ? result(1, "User canceled") : result(0, "");
        app.billing.BillingListener listener = broadcastManager.listener;
        if (listener != null) {
            MAIN.post(() -> listener.handlePurchases(flowResult, purchases));
        }
        return result(0, "");
    }

    @Override
    public final void acknowledgePurchase(AcknowledgeParams params, AckResponseListener listener) {
        MAIN.post(() -> listener.onAcknowledgePurchaseResponse(result(0, "")));
    }
}
