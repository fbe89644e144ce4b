/*
 * Callbacks the splash implements. BillingManager's callback constructor fires onSetupStarted
 * before it connects, then onSetupFinished or onSetupFailed from the set-up result, and
 * onServiceDisconnected if the connection drops.
 */
package app.billing;

/**
 * What the splash hears from its billing manager: the set-up's start, success, failure and a lost
 * connection, and purchase and product news.
 */
public interface BillingCallback {
    void onSetupStarted();

    void onSetupFinished();

    void onSetupFailed();

    void onServiceDisconnected();

    void onPurchaseUpdated();

    void onPurchaseCancelled();

    void onProductDetails(String newStatus, String message, String callToAction);
}
