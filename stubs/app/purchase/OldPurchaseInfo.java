// Stand-in for Play Billing's old-purchase information of a subscription update.
package app.purchase;

public final class OldPurchaseInfo {
    public String token;
}
