/*
 * Tests AppPurchaseActivity against billing data fed through the static lists of
 * app.billing2.BillingClient: in-app purchases, subscription purchases, product details, and the
 * purchases a launched flow returns. The tests check the views, the static AdSettings fields the
 * activity writes, and the log lines it emits. reset runs before and after every test, so prices,
 * flags and lists start from the same state whatever ran earlier. The last test calls
 * BillingResponseHandler and SubscriptionUpdateListener directly with built purchases, bypassing
 * the activity's clicks.
 */
package com.selviro.medi_status_downloader.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.selviro.medi_status_downloader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.billing.BillingResponseHandler;
import app.billing.SubscriptionUpdateListener;
import app.billing2.BillingClient;
import app.billing2.BillingResult;
import app.billing2.ProductDetails;
import config.DebugConfig;
import settings.AdSettings;

/** The paywall: plans, continue against the unpaid billing stand-in, and the handlers' rules. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private AppPurchaseActivity open() {
        AppPurchaseActivity a = Robolectric.buildActivity(AppPurchaseActivity.class).setup().get();
        // Runs billing callbacks posted during setup, so prices and premium state are final before
        // any assertion.
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(AppPurchaseActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertTicked(AppPurchaseActivity a, int tickedId) {
        for (int id : new int[] {R.id.radio_weekly, R.id.radio_monthly, R.id.radio_yearly, R.id.radio_lifetime}) {
            RadioButton radio = a.findViewById(id);
            // Index 2 of getCompoundDrawables is the right-hand drawable. Exactly one plan shows
            // the ticked drawable and is checked; the other three show the plain check and are
            // unchecked.
            assertEquals(id == tickedId ? R.drawable.feat_ticked : R.drawable.feat_check,
                    shadowOf(radio.getCompoundDrawables()[2]).getCreatedFromResId());
            assertEquals(id == tickedId, radio.isChecked());
        }
    }

    private static Purchase purchase(String json) throws Exception {
        return new Purchase(json);
    }

    private static int logged(String text) {
        // Counts matching log lines over the whole test so far, so a result of 1 means the message
        // was logged exactly once up to that point.
        return (int) ShadowLog.getLogs().stream().filter(l -> l.msg.contains(text)).count();
    }

    /**
     * Running both before and after keeps static state from any other test class out of these
     * tests.
     */
    @Before
    @After
    public void reset() {
        AdSettings.weeklyPrice = AdSettings.monthlyPrice = AdSettings.yearlyPrice = AdSettings.lifetimePrice = "";
        AdSettings.planTitle = AdSettings.benefitOne = "";
        AdSettings.isPremium = AdSettings.showAds = AdSettings.showBanner = false;
        // Both flags default to true, so plan clicks are allowed until a test turns one off.
        DebugConfig.subscriptionsEnabled = DebugConfig.lifetimeEnabled = true;
        BillingClient.inAppPurchases.clear();
        BillingClient.subsPurchases.clear();
        BillingClient.productDetails.clear();
        BillingClient.flowPurchases.clear();
    }

    @Test
    public void choosePlanAndContinueWithTheUnpaidStandIn() {
        AdSettings.weeklyPrice = "W1";
        AdSettings.lifetimePrice = "L1";
        AdSettings.planTitle = "Go premium";
        AdSettings.benefitOne = "No ads";
        // Set to true so the test can see the billing answer overwrite it with false.
        AdSettings.isPremium = true;
        AppPurchaseActivity a = open();
        assertEquals("W1", text(a, R.id.price_weekly));
        assertEquals("L1", text(a, R.id.price_lifetime));
        assertEquals("Go premium", text(a, R.id.text_plan_title));
        assertEquals("No ads", text(a, R.id.benefit_one));
        // Billing answered: no lifetime, no subscription, so premium is off and ads are on.
        assertFalse(AdSettings.isPremium);
        assertTrue(AdSettings.showAds);
        // The subtitle stays hidden while no subscription is owned.
        assertEquals(View.GONE, a.findViewById(R.id.text_subtitle).getVisibility());
        // With nothing owned, lifetime is the plan ticked at start.
        assertTicked(a, R.id.radio_lifetime);

        a.findViewById(R.id.plan_monthly).performClick();
        assertEquals("monthly", a.selectedPlan);
        assertTicked(a, R.id.radio_monthly);
        // With lifetime disabled, its click only toasts, and the selection stays on monthly.
        // Disabling subscriptions does the same for weekly.
        DebugConfig.lifetimeEnabled = false;
        a.findViewById(R.id.plan_lifetime).performClick();
        assertEquals(a.getString(R.string.lifetime_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals("monthly", a.selectedPlan);
        DebugConfig.subscriptionsEnabled = false;
        a.findViewById(R.id.plan_weekly).performClick();
        assertEquals(a.getString(R.string.plan_unavailable), ShadowToast.getTextOfLatestToast());

        // With no product details loaded, continue toasts "Product not available" and premium
        // stays off.
        a.findViewById(R.id.btn_continue).performClick();
        idle();
        assertEquals("Product not available", ShadowToast.getTextOfLatestToast());
        assertFalse(AdSettings.isPremium);

        a.findViewById(R.id.btn_manage_subscription).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Manage opens the Play subscriptions page with this app's package as the query parameter.
        assertEquals("https://play.google.com/store/account/subscriptions?package=" + a.getPackageName(),
                store.getDataString());
        a.findViewById(R.id.btn_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void productDetailsSetPricesAndOnlyTheTestCompletesAPurchase() throws Exception {
        for (String plan : new String[] {"weekly", "monthly", "yearly"}) {
            // Each plan gets a subscription offer with offer token "t-<plan>" and price "$<plan>";
            // lifetime gets a one-time offer priced "$99".
            BillingClient.productDetails.add(new ProductDetails("{\"productId\":\"" + plan + "\",\"subscriptionOfferDetails\":"
                    + "[{\"offerToken\":\"t-" + plan + "\",\"pricingPhases\":[{\"formattedPrice\":\"$" + plan + "\"}]}]}"));
        }
        BillingClient.productDetails.add(new ProductDetails(
                "{\"productId\":\"lifetime\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$99\"}}"));
        AppPurchaseActivity a = open();
        assertEquals("$weekly", text(a, R.id.price_weekly));
        assertEquals("$monthly", text(a, R.id.price_monthly));
        assertEquals("$yearly", text(a, R.id.price_yearly));
        assertEquals("$99", text(a, R.id.price_lifetime));

        // Continue launches the flow; the stand-in ends it cancelled, so nothing is bought.
        a.findViewById(R.id.plan_weekly).performClick();
        a.findViewById(R.id.btn_continue).performClick();
        idle();
        // flowPurchases is empty, so the launched flow returns no purchase: one "Purchase not
        // completed" line and no premium.
        assertEquals(1, logged("Purchase not completed"));
        assertFalse(AdSettings.isPremium);

        // An unacknowledged weekly purchase returned by the next flow completes it: premium on,
        // ads off, weekly ticked and one acknowledge logged.
        BillingClient.flowPurchases.add(purchase(
                "{\"productId\":\"weekly\",\"acknowledged\":false,\"purchaseToken\":\"p1\"}"));
        a.findViewById(R.id.btn_continue).performClick();
        idle();
        assertTrue(AdSettings.isPremium);
        assertFalse(AdSettings.showAds);
        // The subtitle joins "then" and the weekly price with no space, giving "then$weekly".
        assertEquals("then$weekly", text(a, R.id.text_subtitle));
        assertTicked(a, R.id.radio_weekly);
        assertEquals(1, logged("Acknowledge:"));
    }

    @Test
    public void handlersMapPurchasesAcknowledgeOnceAndCheckTheReplacement() throws Exception {
        AppPurchaseActivity a = open();
        // A BillingResult built with no arguments is treated as a successful response.
        BillingResult ok = new BillingResult();
        // Owned lifetime: premium, no banner, lifetime wording; an owned yearly subscription selects yearly.
        new BillingResponseHandler(a.billing, 0).onPurchasesResponse(ok, Arrays.asList(purchase("{\"productId\":\"lifetime\"}")));
        assertTrue(AdSettings.isPremium);
        assertEquals(a.getString(R.string.on_lifetime_access), text(a, R.id.btn_continue));
        new BillingResponseHandler(a.billing, 1).onPurchasesResponse(ok, Arrays.asList(purchase("{\"productId\":\"yearly\"}")));
        assertTicked(a, R.id.radio_yearly);

        // A pending purchase (state 4) is skipped; acknowledged ones are not acknowledged again.
        BillingResponseHandler flow = new BillingResponseHandler(a.billing, 0);
        // The monthly purchase in state 4 is skipped, so weekly becomes the selection. Weekly is
        // already acknowledged, so nothing is logged as acknowledged.
        flow.handlePurchases(ok, Arrays.asList(
                purchase("{\"productId\":\"monthly\",\"purchaseState\":4,\"acknowledged\":false,\"purchaseToken\":\"x\"}"),
                purchase("{\"productId\":\"weekly\",\"acknowledged\":true,\"purchaseToken\":\"y\"}")));
        idle();
        assertEquals("weekly", a.selectedPlan);
        assertEquals(0, logged("Acknowledge:"));

        ProductDetails weekly = new ProductDetails("{\"productId\":\"weekly\"}");
        // Replacing another owned plan needs its purchase token, and every subscription flow an offer token.
        try {
            // The owned monthly purchase has no purchase token, so replacing it with weekly throws
            // before any flow starts.
            new SubscriptionUpdateListener(a.billing, "weekly", weekly, "t").onPurchasesResponse(ok,
                    Arrays.asList(purchase("{\"productId\":\"monthly\"}")));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Old SKU purchase information(token/id) or original"));
        }
        try {
            // An empty offer token throws even when the purchase list is null.
            new SubscriptionUpdateListener(a.billing, "weekly", weekly, "").onPurchasesResponse(ok, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("offerToken can not be empty", e.getMessage());
        }
        // With an old token and an offer token the flow launches. Its empty flowPurchases list
        // ends it with one "Purchase not completed" line.
        new SubscriptionUpdateListener(a.billing, "weekly", weekly, "t").onPurchasesResponse(ok,
                Arrays.asList(purchase("{\"productId\":\"monthly\",\"purchaseToken\":\"old\"}")));
        idle();
        assertEquals(1, logged("Purchase not completed"));
    }
}
