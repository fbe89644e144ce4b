/*
 * Builds a pricing phase from a JSON object and keeps formattedPrice, which optString returns as
 * an empty string when the key is absent instead of throwing.
 */
package app.billing2;

import org.json.JSONObject;

/**
 * 封装价格信息
 */
public final class PricingPhase {
    public final String formattedPrice;

    public PricingPhase(JSONObject json) {
        json.optString("billingPeriod");
        json.optString("priceCurrencyCode");
        this.formattedPrice = json.optString("formattedPrice");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
    }
}
