// Stand-in for Play Billing's flow parameters of a one-time purchase.
package app.purchase;

public final class SubscriptionParams {
    public boolean active;
}
