// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package app.params;

public final class SubscriptionUpdateParams {
    public boolean replacing;
    public String oldPurchaseToken;
}
