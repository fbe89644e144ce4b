/*
 * Callback that receives a billing result together with a list of purchases.
 */
package app.billing2;

import java.util.List;

public interface PurchaseResponseListener {

    void onPurchasesResponse(BillingResult result, List purchases);
}
