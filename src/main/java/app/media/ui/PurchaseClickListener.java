/*
 * Click handler for the purchase screen, with type choosing the action. It can close the screen,
 * or select one of four plans, each gated by a DebugConfig flag and otherwise answered with an
 * unavailable toast. It can also start buying the selected plan, or open the store's subscription
 * management page. The purchase path maps selectedPlan to the BillingManager's ProductDetails. The
 * lifetime plan launches a one-time billing flow directly, while subscriptions first query
 * existing "subs" purchases through SubscriptionUpdateListener, which receives the plan, details
 * and offer token.
 */
package app.media.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.AppPurchaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.config.DebugConfig;

import app.analytics.EventLogger;

import app.purchase.SubscriptionParams;

import app.manager.BillingManager;

import app.billing.SubscriptionUpdateListener;
import app.billing2.BillingClient;
import app.billing2.ProductDetails;

public final class PurchaseClickListener implements View.OnClickListener {

    public final int type;

    public final AppPurchaseActivity activity;

    public PurchaseClickListener(AppPurchaseActivity appPurchaseActivity, int type) {
        this.type = type;
        this.activity = appPurchaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String offerToken;
        int purchaseType;
        AppPurchaseActivity appPurchaseActivity = this.activity;
        switch (this.type) {
            case 0:
                appPurchaseActivity.finish();
                AppPurchaseActivity.analytics.logEvent("premium_screen_close");
                return;
            case 1:
                if (DebugConfig.subscriptionsEnabled) {
                    // Weekly, monthly and yearly all depend on subscriptionsEnabled, while
                    // lifetime checks lifetimeEnabled, so either kind can be switched off alone.
                    appPurchaseActivity.selectPlan("weekly", appPurchaseActivity.binding.weeklyRadio);
                    return;
                }
                Toast.makeText(appPurchaseActivity, appPurchaseActivity.getText(R.string.plan_unavailable), Toast.LENGTH_LONG).show();
                return;
            case 2:
                if (DebugConfig.subscriptionsEnabled) {
                    appPurchaseActivity.selectPlan("monthly", appPurchaseActivity.binding.monthlyRadio);
                    return;
                }
                Toast.makeText(appPurchaseActivity, appPurchaseActivity.getText(R.string.plan_unavailable), Toast.LENGTH_LONG).show();
                return;
            case 3:
                if (DebugConfig.subscriptionsEnabled) {
                    appPurchaseActivity.selectPlan("yearly", appPurchaseActivity.binding.yearlyRadio);
                    return;
                }
                Toast.makeText(appPurchaseActivity, appPurchaseActivity.getText(R.string.plan_unavailable), Toast.LENGTH_LONG).show();
                return;
            case 4:
                if (DebugConfig.lifetimeEnabled) {
                    appPurchaseActivity.selectPlan("lifetime", appPurchaseActivity.binding.lifetimeRadio);
                    return;
                }
                Toast.makeText(appPurchaseActivity, appPurchaseActivity.getText(R.string.lifetime_unavailable), Toast.LENGTH_LONG).show();
                return;
            case 5:
                AppPurchaseActivity.analytics.logEvent("premium_screen_subscribe_btn_click");
                String str = appPurchaseActivity.selectedPlan;
                BillingManager billingManager = appPurchaseActivity.billing;
                ProductDetails productDetails = null;
                // Stays -1 for any selectedPlan outside the four names, which leaves
                // productDetails null and ends at the "Product not available" toast.
                int planIndex = -1;
                // selectedPlan must be non-null, since switching on a null String throws
                // NullPointerException.
                switch (str) {
                    case "weekly":
                        planIndex = 0;
                        break;
                    case "yearly":
                        planIndex = 1;
                        break;
                    case "lifetime":
                        planIndex = 2;
                        break;
                    case "monthly":
                        planIndex = 3;
                        break;
                    default:
                        break;
                }
                // Subscriptions need an offer token; the lifetime plan is a one-time purchase.
                switch (planIndex) {
                    // The index order here (weekly 0, yearly 1, lifetime 2, monthly 3) is local to
                    // this method. For example, "monthly" maps to 3 and reads monthlyDetails with
                    // an offer token and purchaseType 1.
                    case 0:
                        productDetails = (ProductDetails) billingManager.weeklyDetails;
                        offerToken = BillingManager.offerToken(productDetails);
                        purchaseType = 1;
                        break;
                    case 1:
                        productDetails = (ProductDetails) billingManager.yearlyDetails;
                        offerToken = BillingManager.offerToken(productDetails);
                        purchaseType = 1;
                        break;
                    case 2:
                        productDetails = (ProductDetails) billingManager.lifetimeDetails;
                        offerToken = null;
                        purchaseType = 0;
                        break;
                    case 3:
                        productDetails = (ProductDetails) billingManager.monthlyDetails;
                        offerToken = BillingManager.offerToken(productDetails);
                        purchaseType = 1;
                        break;
                    default:
                        offerToken = null;
                        purchaseType = 0;
                        break;
                }
                // The toast uses the BillingManager's activity, cast to SaverActivity, and is
                // shown when the matching details field is null or the plan was not recognized.
                SaverActivity saverActivity = (SaverActivity) billingManager.activity;
                if (productDetails == null) {
                    Toast.makeText(saverActivity, "Product not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                BillingClient billingController = (BillingClient) billingManager.billingClient;
                // purchaseType 0 can only be the lifetime plan at this point, since unknown plans
                // have already returned.
                if (purchaseType == 0) {
                    // Two EventLogger builders (types 21 and 22) assemble the flow parameters: a
                    // SubscriptionParams with active set to true, and a one-element product list
                    // built from the ProductDetails without an offer token.
                    EventLogger paramsBuilder = new EventLogger(21, false);
                    SubscriptionParams subscriptionParams = new SubscriptionParams();
                    subscriptionParams.active = true;
                    paramsBuilder.subscriptionParams = subscriptionParams;
                    EventLogger productBuilder = new EventLogger(22, false);
                    productBuilder.setProductDetails(productDetails);
                    paramsBuilder.productDetailsList = new ArrayList(Collections.singletonList(productBuilder.buildProduct()));
                    billingController.launchBillingFlow(saverActivity, paramsBuilder.build());
                    return;
                }
                // Subscriptions do not launch here. SubscriptionUpdateListener receives the result
                // of the "subs" purchase query together with the plan name, details and offer
                // token.
                billingController.queryPurchasesAsync("subs", new SubscriptionUpdateListener(billingManager, str, productDetails, offerToken));
                return;
            default:
                try {
                    // Builds the store's subscription-management URL with this app's package name.
                    // ACTION_VIEW with FLAG_ACTIVITY_NEW_TASK hands it to whichever app can open
                    // it.
                    Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + appPurchaseActivity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appPurchaseActivity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(appPurchaseActivity, appPurchaseActivity.getText(R.string.cannot_open_subscriptions), Toast.LENGTH_SHORT).show();
                }
                AppPurchaseActivity.analytics.logEvent("premium_screen_cancel_anytime");
                return;
        }
    }
}
