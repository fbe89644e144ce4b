/*
 * Wraps one BillingClientImpl and is its connection-state listener. A null callback marks the
 * paywall form: on a successful set-up it queries the owned purchases and the four plans' details.
 * The splash form only forwards set-up and disconnect events. Every billing reply goes through a
 * BillingResponseHandler whose kind (0, 1 or 2) says which request it answers.
 */
package app.manager;

import android.content.Context;

import java.util.Arrays;

import app.billing.BillingCallback;
import app.billing.BillingResponseHandler;
import app.billing2.BillingClient;
import app.billing2.BillingClientImpl;
import app.billing2.BillingResult;
import app.billing2.PricingInfo;
import app.billing2.ProductDetails;

/**
 * The app's billing manager. The paywall's form (a BillingListener screen) connects on start(),
 * then reads the owned purchases and the plans' product details; BillingResponseHandler hands the
 * results to the screen. The splash's form (a BillingCallback) connects at once and only reports
 * the set-up.
 */
public final class BillingManager implements BillingClient.StateListener {
    public final Context activity;
    public final Object homeActivity;
    public final BillingCallback callback;
    public final Object eventLogger;
    public final BillingClient billingClient;
    public ProductDetails weeklyDetails, monthlyDetails, yearlyDetails, lifetimeDetails;

    public BillingManager(Context activity, billing.BillingListener listener) {
        this.activity = activity;
        this.homeActivity = listener;
        // The null callback is what onBillingSetupFinished and onBillingServiceDisconnected check
        // to pick the paywall behaviour.
        this.callback = null;
        this.eventLogger = new app.events.EventLogger(activity);
        // The purchase-update handler uses kind 0, the same kind later used to answer the
        // owned-purchases query.
        this.billingClient = new BillingClientImpl(activity, new BillingResponseHandler(this, 0));
    }

    public BillingManager(Context activity, BillingCallback callback) {
        this.activity = activity;
        this.homeActivity = callback;
        this.callback = callback;
        this.eventLogger = new app.events.EventLogger(activity);
        this.billingClient = new BillingClientImpl(activity, new BillingResponseHandler(this, 0));
        // Reported before startConnection, so onSetupStarted always comes before the finished,
        // failed or disconnected call.
        callback.onSetupStarted();
        billingClient.startConnection(this);
    }

    public void start() {
        // Only the paywall form needs this; the splash form's constructor has already called
        // startConnection.
        billingClient.startConnection(this);
    }

    /** The first subscription offer's token, or null when the product has none. */
    public static String offerToken(ProductDetails details) {
        // For example, a subscription with offers [a, b] yields a's token, while a null details or
        // an empty offer list yields null.
        return details == null || details.subscriptionOffers.isEmpty() ? null
                : ((PricingInfo) details.subscriptionOffers.get(0)).offerToken;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Response code 0 counts as success; any other code counts as failure.
        boolean ok = result.responseCode == 0;
        if (callback != null) {
            if (ok) {
                callback.onSetupFinished();
            } else {
                callback.onSetupFailed();
            }
        } else if (ok) {
            // Lifetime first; the handler goes on to the subscriptions when none is owned.
            billingClient.queryPurchasesAsync("inapp", new BillingResponseHandler(this, 0));
            // Kind 2 answers the lifetime product and kind 1 the three subscriptions. The queries
            // are sent together, and neither waits for the other.
            billingClient.queryProductDetailsAsync("inapp", Arrays.asList("lifetime"),
                    new BillingResponseHandler(this, 2));
            billingClient.queryProductDetailsAsync("subs", Arrays.asList("weekly", "monthly", "yearly"),
                    new BillingResponseHandler(this, 1));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The paywall form does nothing on disconnect; only another start call connects it again.
        if (callback != null) {
            callback.onServiceDisconnected();
        }
    }
}
