// Stand-in for Play Billing's AcknowledgePurchaseParams.
package app.acknowledge;

public final class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(int unused) {
    }
}
