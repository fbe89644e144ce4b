// Stand-in for Play Billing's BillingClient API. It connects, then answers unpaid: no purchases and
// no product details, unless a test fills the static lists below; a purchase flow ends cancelled
// unless a test puts purchases into flowPurchases.
package app.billing2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.acknowledge.AcknowledgeParams;

public abstract class BillingClient {
    /** Owned one-time purchases (com.android.billingclient.api.Purchase) returned for "inapp". */
    public static final ArrayList inAppPurchases = new ArrayList();
    /** Owned subscriptions returned for "subs". */
    public static final ArrayList subsPurchases = new ArrayList();
    /** Product details the store knows, matched on their planName (the product id). */
    public static final ArrayList productDetails = new ArrayList();
    /** Purchases a launched flow completes with; empty means the user cancelled. */
    public static final ArrayList flowPurchases = new ArrayList();

    /** Receives the connection state. */
    public interface StateListener {
        void onBillingSetupFinished(BillingResult result);

        void onBillingServiceDisconnected();
    }

    /** Receives the answer to an acknowledgement. */
    public interface AckResponseListener {
        void onAcknowledgePurchaseResponse(BillingResult result);
    }

    public abstract void startConnection(StateListener listener);

    public abstract void endConnection();

    public abstract void queryPurchasesAsync(String type, PurchaseResponseListener listener);

    public abstract void queryProductDetailsAsync(String type, List productIds, app.billing.BillingListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, Object params);

    public abstract void acknowledgePurchase(AcknowledgeParams params, AckResponseListener listener);
}
