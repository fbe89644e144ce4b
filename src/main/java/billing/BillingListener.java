/*
 * Callback contract that billing code drives the paywall through; each method reports one purchase
 * or subscription state, and onPlanDetails hands over the weekly, monthly and yearly plan texts
 * together.
 */
package billing;

/**
 * The paywall's side of billing. DeferredActionRunnable's types call these: 1 a lifetime purchase,
 * 2 an active subscription, 3 to 5 its weekly, monthly or yearly plan, 6 no subscription.
 */
public interface BillingListener {
    void onPremiumActive();

    void onLifetimePurchased();

    void onWeekly();

    void onMonthly();

    void onYearly();

    /** No subscription: premium off, ads back on. */
    void onLifetime();

    void onPlanDetails(String weekly, String monthly, String yearly);
}
