/*
 * Launches the billing flow for a chosen subscription offer once owned purchases are returned. If
 * an owned purchase has a first product id other than sku, the flow carries that purchase's token
 * as the old purchase. Otherwise, or when the response failed or the list is null, a plain flow
 * for the same product and offer token is launched. Parameters are assembled on EventLogger
 * objects built with 21 and 22, whose extra field carries a SubscriptionUpdateParams or the offer
 * token, and which produce the product entry and the flow parameters.
 */
package app.billing;

import android.text.TextUtils;

import app.billing2.BillingClient;
import app.billing2.BillingResult;
import app.billing2.ProductDetails;
import app.billing2.PurchaseResponseListener;
import app.events.EventLogger;
import app.manager.BillingManager;
import app.media.ui.SaverActivity;
import app.params.SubscriptionUpdateParams;
import app.purchase.OldPurchaseInfo;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class SubscriptionUpdateListener implements PurchaseResponseListener {
    public final BillingManager manager;
    /**
     * Compared with the first product id of each owned purchase.
     */
    public final String sku;
    public final ProductDetails productDetails;
    public final String offerToken;

    public SubscriptionUpdateListener(BillingManager manager, String sku, ProductDetails productDetails, String offerToken) {
        this.manager = manager;
        this.sku = sku;
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager manager = this.manager;
        manager.getClass();
        int responseCode = billingResult.responseCode;
        ProductDetails productDetails = this.productDetails;
        SaverActivity activity = (SaverActivity) manager.activity;
        String offerToken = this.offerToken;
        BillingClient billingClient = (BillingClient) manager.billingClient;
        if (responseCode == 0 && list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // Only the first purchase whose id differs from sku is used; the method returns
                // after launching, so later purchases are not examined.
                Purchase purchase = (Purchase) iterator.next();
                // An owned purchase of another product is replaced by the selected one
                if (!((String) purchase.a().get(0)).equals(this.sku)) {
                    EventLogger builder = new EventLogger(21, false);
                    SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
                    updateParams.replacing = true;
                    builder.extra = updateParams;
            
                    EventLogger productBuilder = new EventLogger(22, false);
                    productBuilder.setProductDetails(productDetails);
                    // TextUtils.isEmpty is true for both null and "", so either value throws
                    // before any flow is launched.
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productBuilder.extra = offerToken;
                    List productList = Collections.singletonList(productBuilder.buildProduct());
                        builder.products = new ArrayList(productList);
                    JSONObject json = purchase.c;
                    String token = json.optString("token", json.optString("purchaseToken"));
                    // Both checks pass null as the external transaction id, so noExternalId is
                    // always true. The first throw therefore never fires, and the second fires
                    // only when the token is empty; for example, token "" gives hasOldPurchase
                    // false and throws.
                    boolean hasOldPurchase = !(TextUtils.isEmpty(token) && TextUtils.isEmpty(null));
                    boolean noExternalId = TextUtils.isEmpty(null);
                    if (hasOldPurchase && !noExternalId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    if (!hasOldPurchase && noExternalId) {
                        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    }
                    OldPurchaseInfo info = new OldPurchaseInfo();
                    info.token = token;
                    // This second SubscriptionUpdateParams replaces builder.extra, so the launched
                    // flow carries only the old token, not the instance with replacing set.
                    SubscriptionUpdateParams params = new SubscriptionUpdateParams();
                    params.oldPurchaseToken = info.token;
                    builder.extra = params;
                    billingClient.launchBillingFlow(activity, builder.buildParams());
                    return;
                }
            }
        }
        // Reached when the response failed, the list was null or empty, or every owned purchase
        // already has sku as its first id; the flow then launches without an old token.
        EventLogger builder = new EventLogger(21, false);
        SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
        updateParams.replacing = true;
        builder.extra = updateParams;

        EventLogger productBuilder = new EventLogger(22, false);
        productBuilder.setProductDetails(productDetails);
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        productBuilder.extra = offerToken;
        List productList = Collections.singletonList(productBuilder.buildProduct());
        builder.products = new ArrayList(productList);
        billingClient.launchBillingFlow(activity, builder.buildParams());
    }
}
