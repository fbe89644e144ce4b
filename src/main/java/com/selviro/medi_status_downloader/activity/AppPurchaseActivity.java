/*
 * Shows the paid-plan screen and keeps its plan selection in step with billing callbacks. onCreate
 * inflates the layout, checks that every required child view exists, and wraps the views in a
 * PurchaseBinding that all later code reads. It then starts a BillingManager with this activity as
 * its BillingListener, starts a pulse animation, fills prices and benefits from static AdSettings
 * fields, and attaches numbered PurchaseClickListener handlers. Each billing callback updates
 * AdSettings flags and the subtitle, then calls selectPlan. onDestroy needs the billing field set
 * in onCreate.
 */
package com.selviro.medi_status_downloader.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingListener;
import app.manager.BillingManager;
import app.media.ui.PurchaseClickListener;
import app.media.ui.SaverActivity;

import com.selviro.medi_status_downloader.R;

import effects.PulseListener;

import pricing.PlanUpdateRunnable;

import logging.EventLogger;

import settings.AdSettings;

import bindings.PurchaseBinding;

public class AppPurchaseActivity extends SaverActivity implements BillingListener {
    /**
     * Static, so it is shared across instances; each onCreate replaces it with a logger for the
     * newest activity.
     */
    public static EventLogger analytics;
    public PurchaseBinding binding;
    public BillingManager billing;
    /**
     * Starts as "weekly" until selectPlan runs; the code here only ever sets "weekly", "monthly",
     * "yearly" or "lifetime".
     */
    public String selectedPlan = "weekly";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The root is inflated with no parent and cast to ConstraintLayout further down, so the
        // layout's root element must be a ConstraintLayout or the cast throws ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_app_purchase, null, false);
        TextView continueButton = (TextView) requireView(root, R.id.btn_continue);
        // Layout guidelines are only checked for presence
        int[] guidelineIds = {
                R.id.guideline_01, R.id.guideline_02, R.id.guideline_03, R.id.guideline_04, R.id.guideline_05, R.id.guideline_06,
                R.id.guideline_07, R.id.guideline_08, R.id.guideline_09, R.id.guideline_10, R.id.guideline_11, R.id.guideline_12,
                R.id.guideline_13, R.id.guideline_14, R.id.guideline_15, R.id.guideline_16, R.id.guideline_17, R.id.guideline_18,
                R.id.guideline_19, R.id.guideline_20, R.id.guideline_21, R.id.guideline_22, R.id.guideline_23, R.id.guideline_24,
                R.id.guideline_25, R.id.guideline_26, R.id.guideline_27, R.id.guideline_28, R.id.guideline_29, R.id.guideline_30,
                R.id.guideline_31, R.id.guideline_32, R.id.guideline_33, R.id.guideline_34, R.id.guideline_35, R.id.guideline_36,
                R.id.guideline_37, R.id.guideline_38, R.id.guideline_39, R.id.guideline_40, R.id.guideline_41, R.id.guideline_42,
                R.id.guideline_43, R.id.guideline_44, R.id.guideline_45, R.id.guideline_46, R.id.guideline_47, R.id.guideline_48
        };
        // Each result is discarded; the loop only makes onCreate throw early, naming the first
        // missing guideline.
        for (int guidelineId : guidelineIds) {
            requireView(root, guidelineId);
        }
        ImageView closeButton = (ImageView) requireView(root, R.id.btn_close);
        requireView(root, R.id.paywall_header);
        ConstraintLayout layout = (ConstraintLayout) root;
        RadioButton lifetimeRadio = (RadioButton) requireView(root, R.id.radio_lifetime);
        RadioButton monthlyRadio = (RadioButton) requireView(root, R.id.radio_monthly);
        RadioButton weeklyRadio = (RadioButton) requireView(root, R.id.radio_weekly);
        RadioButton yearlyRadio = (RadioButton) requireView(root, R.id.radio_yearly);
        TextView subtitleView = (TextView) requireView(root, R.id.text_subtitle);
        TextView infoPanel = (TextView) requireView(root, R.id.btn_manage_subscription);
        requireView(root, R.id.text_footer);
        TextView lifetimePriceView = (TextView) requireView(root, R.id.price_lifetime);
        TextView planTitleView = (TextView) requireView(root, R.id.text_plan_title);
        TextView monthlyPriceView = (TextView) requireView(root, R.id.price_monthly);
        TextView benefitTwoView = (TextView) requireView(root, R.id.benefit_two);
        TextView weeklyPriceView = (TextView) requireView(root, R.id.price_weekly);
        TextView benefitOneView = (TextView) requireView(root, R.id.benefit_one);
        TextView yearlyPriceView = (TextView) requireView(root, R.id.price_yearly);
        TextView benefitThreeView = (TextView) requireView(root, R.id.benefit_three);
        // The four plan rows become the binding fields manageButton, privacyButton, restoreButton
        // and termsButton, which receive listener codes 4, 2, 1 and 3 below.
        View manageButton = requireView(root, R.id.plan_lifetime);
        View privacyButton = requireView(root, R.id.plan_monthly);
        View restoreButton = requireView(root, R.id.plan_weekly);
        View termsButton = requireView(root, R.id.plan_yearly);

        // The binding is built before setContentView, and every later method reaches views only
        // through its fields.
        binding = new PurchaseBinding(layout, continueButton, closeButton, lifetimeRadio,
                monthlyRadio, weeklyRadio, yearlyRadio, subtitleView, infoPanel,
                lifetimePriceView, planTitleView, monthlyPriceView, benefitTwoView, weeklyPriceView,
                benefitOneView, yearlyPriceView, benefitThreeView, manageButton, privacyButton,
                restoreButton, termsButton);
        setContentView(layout);

        analytics = new EventLogger(this);
        analytics.log("premium_screen");

        // The activity fills both arguments; as the BillingListener it receives the callbacks
        // defined below.
        billing = new BillingManager(this, this);
        billing.start();

        // Scale goes 1 → 1.1 → 1 over 1000 ms and repeats without end; PulseListener receives
        // every frame along with the code 3.
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 1.1f, 1f);
        anim.setDuration(1000);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.addUpdateListener(new PulseListener(this, 3));
        anim.start();

        // These values are read once, at creation; later price text comes only through
        // onPlanDetails.
        binding.lifetimePriceView.setText(AdSettings.lifetimePrice);
        binding.weeklyPriceView.setText(AdSettings.weeklyPrice);
        binding.monthlyPriceView.setText(AdSettings.monthlyPrice);
        binding.yearlyPriceView.setText(AdSettings.yearlyPrice);
        binding.planTitleView.setText(AdSettings.planTitle);
        binding.benefitOneView.setText(AdSettings.benefitOne);
        binding.benefitTwoView.setText(AdSettings.benefitTwo);
        binding.benefitThreeView.setText(AdSettings.benefitThree);

        // Each button gets the same activity and a distinct code from 0 to 6, which the listener
        // receives.
        binding.closeButton.setOnClickListener(new PurchaseClickListener(this, 0));
        binding.restoreButton.setOnClickListener(new PurchaseClickListener(this, 1));
        binding.privacyButton.setOnClickListener(new PurchaseClickListener(this, 2));
        binding.termsButton.setOnClickListener(new PurchaseClickListener(this, 3));
        binding.manageButton.setOnClickListener(new PurchaseClickListener(this, 4));
        binding.continueButton.setOnClickListener(new PurchaseClickListener(this, 5));
        binding.infoPanel.setOnClickListener(new PurchaseClickListener(this, 6));
    }

    @Override
    public final void onPremiumActive() {
        // Marks the user premium and reveals the btn_manage_subscription view; the current plan
        // selection is not changed.
        AdSettings.isPremium = true;
        AdSettings.showAds = false;
        binding.infoPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLifetimePurchased() {
        // Clears showBanner but leaves showAds unchanged, unlike onPremiumActive.
        AdSettings.isPremium = true;
        AdSettings.showBanner = false;
        showSubtitle(AdSettings.lifetimePrice);
        binding.continueButton.setText(getText(R.string.on_lifetime_access));
        selectPlan("lifetime", binding.lifetimeRadio);
    }

    @Override
    public final void onWeekly() {
        showSubtitle(AdSettings.weeklyPrice);
        selectPlan("weekly", binding.weeklyRadio);
    }

    @Override
    public final void onMonthly() {
        showSubtitle(AdSettings.monthlyPrice);
        selectPlan("monthly", binding.monthlyRadio);
    }

    @Override
    public final void onYearly() {
        showSubtitle(AdSettings.yearlyPrice);
        selectPlan("yearly", binding.yearlyRadio);
    }

    @Override
    public final void onLifetime() {
        // This sets the reverse flags of onLifetimePurchased (non-premium, ads and banner on) even
        // though both select the lifetime plan; no subtitle is shown.
        binding.subtitleView.setVisibility(View.GONE);
        AdSettings.isPremium = false;
        AdSettings.showAds = true;
        AdSettings.showBanner = true;
        selectPlan("lifetime", binding.lifetimeRadio);
    }

    @Override
    public final void onPlanDetails(String weekly, String monthly, String yearly) {
        // runOnUiThread runs the task immediately when already on the main thread and otherwise
        // posts it there, so the task can touch views whichever thread calls this method.
        runOnUiThread(new PlanUpdateRunnable(this, weekly, monthly, yearly, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The billing field is assigned in onCreate; the billing client's connection is closed
        // when the screen is destroyed.
        billing.billingClient.endConnection();
    }

    public final void showSubtitle(String text) {
        // The price is appended directly after the R.string.then text with no separator added, so
        // for a price P the subtitle reads that string followed by P.
        binding.subtitleView.setText(getString(R.string.then) + text);
        binding.subtitleView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears all four radios first and then checks the chosen one; the opposite order would untick
     * the chosen radio. Example: selectPlan("monthly", monthlyRadio) gives all four feat_check and
     * setChecked(false), then monthly alone gets setChecked(true) and feat_ticked.
     */
    public final void selectPlan(String planId, RadioButton radio) {
        selectedPlan = planId;
        binding.lifetimeRadio.setChecked(false);
        // Removing the button drawable drops the default radio circle, so the end-side compound
        // drawable acts as the only check indicator.
        binding.lifetimeRadio.setButtonDrawable(null);
        binding.lifetimeRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feat_check, 0);

        binding.weeklyRadio.setChecked(false);
        binding.weeklyRadio.setButtonDrawable(null);
        binding.weeklyRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feat_check, 0);

        binding.monthlyRadio.setChecked(false);
        binding.monthlyRadio.setButtonDrawable(null);
        binding.monthlyRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feat_check, 0);

        binding.yearlyRadio.setChecked(false);
        binding.yearlyRadio.setButtonDrawable(null);
        binding.yearlyRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feat_check, 0);

        radio.setChecked(true);
        radio.setButtonDrawable(null);
        radio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feat_ticked, 0);
    }

    // Looks up a child view that the layout must contain, naming the missing ID otherwise
    private static View requireView(View root, int id) {
        View view = AdSettings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName returns the full package:type/name form, and it throws
            // Resources.NotFoundException if the id has no resource.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
