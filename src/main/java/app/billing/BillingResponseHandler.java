/*
 * Turns Play Billing results for a BillingManager into UI actions, each posted through
 * runOnUiThread on manager.activity with manager.homeActivity as the target. The int type chooses
 * the branch. For purchase queries, type 1 handles subscriptions and any other value handles
 * one-time products; when no "lifetime" purchase is found, that branch issues a subscription query
 * with a new type-1 handler. For product details, type 2 stores the lifetime product and any other
 * value handles the weekly, monthly and yearly plans. handlePurchases grants entitlements for new
 * purchases and acknowledges those not yet acknowledged.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import app.acknowledge.AcknowledgeParams;
import app.billing2.BillingClient;
import app.billing2.BillingResult;
import app.billing2.PricingInfo;
import app.billing2.PricingPhase;
import app.billing2.ProductDetails;
import app.billing2.PurchaseResponseListener;
import app.events.EventLogger;
import app.listeners.AckListener;
import app.manager.BillingManager;
import app.media.ui.DeferredActionRunnable;
import app.media.ui.SaverActivity;
import app.result.ResultRunnable;
import runnables.CountDownTask;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingResponseHandler implements PurchaseResponseListener, BillingListener {
    /**
     * Read by onPurchasesResponse (1 against any other value) and by onProductDetailsResponse (2
     * against any other value).
     */
    public final int type;
    public final BillingManager manager;

    public BillingResponseHandler(BillingManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public void onPurchasesResponse(BillingResult billingResult, List list) {
        switch (this.type) {
            case 1:
                BillingManager manager = this.manager;
                // The result of getClass() is not used; the call throws NullPointerException at
                // once if manager is null.
                manager.getClass();
                // 0 is the Play Billing OK code. Any other code ends the call without posting
                // anything.
                if (billingResult.responseCode == 0) {
                    boolean isEmpty = list.isEmpty();
                    SaverActivity homeActivity = (SaverActivity) manager.homeActivity;
                    SaverActivity activity = (SaverActivity) manager.activity;
                    if (isEmpty) {
                        // With no active subscription, only deferred action 6 is posted.
                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 6));
                    } else {
                        // a() is a list of product ids, since element 0 is read as a String in
                        // handlePurchases. contains therefore matches an id exactly equal to
                        // "weekly", not a substring. Each purchase posts action 2 and then 3, 4 or
                        // 5, and "weekly" is checked before "monthly" and "yearly". runOnUiThread
                        // posts from one thread run in order, so 2 always runs before the plan
                        // action.
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Purchase purchase = (Purchase) it2.next();
                            if (purchase.a().contains("weekly")) {
                                activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 2));
                                activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 3));
                            } else {
                                if (purchase.a().contains("monthly")) {
                                    activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 2));
                                    activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 4));
                                } else {
                                    if (purchase.a().contains("yearly")) {
                                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 2));
                                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 5));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                BillingManager manager2 = this.manager;
                manager2.getClass();
                if (billingResult.responseCode == 0) {
                    // Stops at the first "lifetime" purchase and posts action 1. Only when the
                    // whole list has no match is the subscription query issued, so an owner of the
                    // lifetime product never triggers that query.
                    Iterator it3 = list.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            // No lifetime purchase: check the subscriptions
                            BillingResponseHandler listener = new BillingResponseHandler(manager2, 1);
                            ((BillingClient) manager2.billingClient).queryPurchasesAsync("subs", listener);
                            break;
                        }
                        if (((Purchase) it3.next()).a().contains("lifetime")) {
                            SaverActivity homeActivity2 = (SaverActivity) manager2.homeActivity;
                            DeferredActionRunnable deferredAction = new DeferredActionRunnable(homeActivity2, 1);
                            ((SaverActivity) manager2.activity).runOnUiThread(deferredAction);
                            break;
                        }
                    }
                }
                return;
        }
    }

    public void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        BillingManager manager = this.manager;
        int i = this.type;
        manager.getClass();
        switch(i) {
            case 2:
                if (billingResult.responseCode == 0) {
                    Iterator it2 = productDetailsList.iterator();
                    while (it2.hasNext()) {
                        ProductDetails productDetails = (ProductDetails) it2.next();
                        Log.d("Billing", "In APp Product Details : " + productDetails);
                        // Only a product whose planName equals "lifetime" is stored in
                        // manager.lifetimeDetails. A CountDownTask built with 20, the manager and
                        // those details is then posted.
                        if (productDetails.planName.equals("lifetime")) {
                            manager.lifetimeDetails = productDetails;
                            CountDownTask countDownTask = new CountDownTask(20, manager, productDetails);
                            ((SaverActivity) manager.activity).runOnUiThread(countDownTask);
                        }
                    }
                    return;
                }
                return;

            default:
                if (billingResult.responseCode == 0) {
                    Iterator it3 = productDetailsList.iterator();
                    while (it3.hasNext()) {
                        ProductDetails productDetails2 = (ProductDetails) it3.next();
                        Log.d("Billing", "Product Details : " + productDetails2);
                        // price is the product's base price. The next line takes the formatted
                        // price of the first pricing phase of the first subscription offer; a
                        // product with no offers or phases throws IndexOutOfBoundsException there,
                        // before its planName is checked.
                        String str = productDetails2.price;
                        String str2 = ((PricingPhase) ((ArrayList) ((PricingInfo) productDetails2.subscriptionOffers.get(0)).pricingPhases.phases).get(0)).formattedPrice;
                        String str3 = productDetails2.planName;
                        // Throws NullPointerException on a null planName, as the string switch
                        // would too.
                        str3.getClass();
                        Activity activity = (SaverActivity) manager.activity;
                        // Each known plan stores its details on the manager and posts a
                        // PlanClickRunnable. Its last argument, 0 for weekly, 1 for monthly and 2
                        // for yearly, picks the plan, and the third argument carries the offer
                        // price. Any other name is skipped.
                        switch (str3) {
                            case "weekly": {
                                manager.weeklyDetails = productDetails2;
                                PlanClickRunnable runnable = new PlanClickRunnable(manager, str, str2, 0);
                                activity.runOnUiThread(runnable);
                                break;
                            }
                            case "yearly": {
                                manager.yearlyDetails = productDetails2;
                                PlanClickRunnable runnable = new PlanClickRunnable(manager, str, str2, 2);
                                activity.runOnUiThread(runnable);
                                break;
                            }
                            case "monthly": {
                                manager.monthlyDetails = productDetails2;
                                PlanClickRunnable runnable = new PlanClickRunnable(manager, str, str2, 1);
                                activity.runOnUiThread(runnable);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return;
        }
    }

    public void handlePurchases(BillingResult billingResult, List purchases) {
        BillingManager manager = this.manager;
        manager.getClass();
        int responseCode = billingResult.responseCode;
        SaverActivity activity = (SaverActivity) manager.activity;
        // A failed result or a null list is passed to a ResultRunnable on the UI thread, together
        // with the response code, the value 2, the manager and the full result, and no purchase is
        // processed.
        if (responseCode != 0 || purchases == null) {
            activity.runOnUiThread(new ResultRunnable(responseCode, 2, manager, billingResult));
            return;
        }
        Iterator it2 = purchases.iterator();
        while (it2.hasNext()) {
            Purchase purchase = (Purchase) it2.next();
            // Purchase state 4 is skipped
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                // Only the first product id decides the entitlement, matched by equality in the
                // switch. "lifetime" also logs an event before posting action 1, and an unknown id
                // posts nothing but can still be acknowledged below.
                String str = (String) purchase.a().get(0);
                str.getClass();
                SaverActivity homeActivity = (SaverActivity) manager.homeActivity;
                switch (str) {
                    case "weekly":
                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 2));
                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 3));
                        break;
                    case "yearly":
                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 2));
                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 5));
                        break;
                    case "lifetime":
                        ((EventLogger) manager.eventLogger).logEvent("billing_manager_purchase_lifetime");
                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 1));
                        break;
                    case "monthly":
                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 2));
                        activity.runOnUiThread(new DeferredActionRunnable(homeActivity, 4));
                        break;
                }
                JSONObject json = purchase.c;
                // acknowledged defaults to true when absent, so only purchases explicitly marked
                // false are acknowledged.
                if (!json.optBoolean("acknowledged", true)) {
                    // The token comes from "token" and falls back to "purchaseToken".
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams acknowledgeParams = new AcknowledgeParams(4);
                    acknowledgeParams.purchaseToken = purchaseToken;
                    AckListener ackListener = new AckListener(15);
                    BillingClient client = (BillingClient) manager.billingClient;
                    // The acknowledgement runs asynchronously; its result goes to the AckListener
                    // and does not affect the rest of the loop.
                    client.acknowledgePurchase(acknowledgeParams, ackListener);
                }
            }
        }
    }
}
