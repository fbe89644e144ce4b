// Stand-in for Play Billing's ProductDetails, read from the product JSON: "productId",
// "oneTimePurchaseOfferDetails": {"formattedPrice"}, "subscriptionOfferDetails": [{"offerToken",
// "pricingPhases": [{"formattedPrice", ...}]}].
package app.billing2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    /** The product id ("weekly", "monthly", "yearly", "lifetime"). */
    public final String planName;
    /** The one-time offer's formatted price; empty for subscriptions. */
    public final String price;
    /** Subscription offers (PricingInfo); empty for one-time products. */
    public final ArrayList subscriptionOffers = new ArrayList();

    public ProductDetails(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        planName = o.optString("productId");
        JSONObject oneTime = o.optJSONObject("oneTimePurchaseOfferDetails");
        // A missing one-time offer gives an empty price here; the real
        // getOneTimePurchaseOfferDetails returns null instead.
        price = oneTime == null ? "" : oneTime.optString("formattedPrice");
        JSONArray offers = o.optJSONArray("subscriptionOfferDetails");
        for (int i = 0; offers != null && i < offers.length(); i++) {
            subscriptionOffers.add(new PricingInfo(offers.getJSONObject(i)));
        }
    }
}
