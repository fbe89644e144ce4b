/*
 * Screen-side contract for billing results. Product lists and purchase lists arrive as raw
 * collections, each with the BillingResult whose responseCode tells success.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

import app.billing2.BillingResult;

/**
 * Receives the billing client's product details and purchase updates; BillingResponseHandler is
 * the app's one.
 */
public interface BillingListener {
    void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList);

    void handlePurchases(BillingResult billingResult, List purchases);
}
