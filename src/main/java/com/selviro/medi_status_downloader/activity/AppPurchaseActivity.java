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

/**
 * Paywall screen: shows plan prices and benefits from AdSettings, keeps the chosen plan in
 * selectedPlan, and reacts to billing callbacks by updating AdSettings flags and the plan radios.
 */
public class AppPurchaseActivity extends SaverActivity implements BillingListener {
    public static EventLogger analytics;
    public PurchaseBinding binding;
    public BillingManager billing;
    /**
     * Starts as "weekly"; selectPlan replaces it with "weekly", "monthly", "yearly" or "lifetime".
     */
    public String selectedPlan = "weekly";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, then cast to ConstraintLayout further down, so the layout
        // root must be a ConstraintLayout or the cast throws.
        View root = getLayoutInflater().inflate(2131492892, null, false);
        TextView continueButton = (TextView) requireView(root, 2131296385);
        // Layout guidelines are only checked for presence
        int[] guidelineIds = {
                2131296539, 2131296540, 2131296541, 2131296542, 2131296543, 2131296544,
                2131296545, 2131296546, 2131296547, 2131296550, 2131296551, 2131296553,
                2131296554, 2131296556, 2131296557, 2131296558, 2131296559, 2131296560,
                2131296561, 2131296562, 2131296563, 2131296564, 2131296565, 2131296566,
                2131296567, 2131296568, 2131296569, 2131296570, 2131296571, 2131296572,
                2131296573, 2131296578, 2131296579, 2131296580, 2131296581, 2131296582,
                2131296583, 2131296584, 2131296585, 2131296586, 2131296587, 2131296588,
                2131296589, 2131296590, 2131296591, 2131296592, 2131296594, 2131296596
        };
        for (int guidelineId : guidelineIds) {
            requireView(root, guidelineId);
        }
        ImageView closeButton = (ImageView) requireView(root, 2131296671);
        requireView(root, 2131296672);
        ConstraintLayout layout = (ConstraintLayout) root;
        RadioButton lifetimeRadio = (RadioButton) requireView(root, 2131296848);
        RadioButton monthlyRadio = (RadioButton) requireView(root, 2131296849);
        RadioButton weeklyRadio = (RadioButton) requireView(root, 2131296850);
        RadioButton yearlyRadio = (RadioButton) requireView(root, 2131296851);
        TextView subtitleView = (TextView) requireView(root, 2131297057);
        TextView infoPanel = (TextView) requireView(root, 2131297059);
        requireView(root, 2131297060);
        TextView lifetimePriceView = (TextView) requireView(root, 2131297061);
        TextView planTitleView = (TextView) requireView(root, 2131297062);
        TextView monthlyPriceView = (TextView) requireView(root, 2131297064);
        TextView benefitTwoView = (TextView) requireView(root, 2131297065);
        TextView weeklyPriceView = (TextView) requireView(root, 2131297072);
        TextView benefitOneView = (TextView) requireView(root, 2131297073);
        TextView yearlyPriceView = (TextView) requireView(root, 2131297074);
        TextView benefitThreeView = (TextView) requireView(root, 2131297075);
        View manageButton = requireView(root, 2131297128);
        View privacyButton = requireView(root, 2131297129);
        View restoreButton = requireView(root, 2131297132);
        View termsButton = requireView(root, 2131297133);

        binding = new PurchaseBinding(layout, continueButton, closeButton, lifetimeRadio,
                monthlyRadio, weeklyRadio, yearlyRadio, subtitleView, infoPanel,
                lifetimePriceView, planTitleView, monthlyPriceView, benefitTwoView, weeklyPriceView,
                benefitOneView, yearlyPriceView, benefitThreeView, manageButton, privacyButton,
                restoreButton, termsButton);
        // Set only after every required view was found, so a layout missing any ID throws before
        // anything is shown.
        setContentView(layout);

        analytics = new EventLogger(this);
        analytics.log("premium_screen");

        // Started after the binding exists because the billing callbacks write to binding views.
        billing = new BillingManager(this, this);
        billing.start();

        // Scale runs 1 to 1.1 and back to 1 over 1000 ms, repeating with no end.
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 1.1f, 1f);
        anim.setDuration(1000);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.addUpdateListener(new PulseListener(this, 3));
        anim.start();

        // Values are read once at creation; later prices arrive through onPlanDetails.
        binding.lifetimePriceView.setText(AdSettings.lifetimePrice);
        binding.weeklyPriceView.setText(AdSettings.weeklyPrice);
        binding.monthlyPriceView.setText(AdSettings.monthlyPrice);
        binding.yearlyPriceView.setText(AdSettings.yearlyPrice);
        binding.planTitleView.setText(AdSettings.planTitle);
        binding.benefitOneView.setText(AdSettings.benefitOne);
        binding.benefitTwoView.setText(AdSettings.benefitTwo);
        binding.benefitThreeView.setText(AdSettings.benefitThree);

        // The code number decides which action the shared listener runs; each view gets its own
        // code from 0 to 6.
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
        AdSettings.isPremium = true;
        AdSettings.showAds = false;
        binding.infoPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Besides premium, also hides the banner and relabels the continue button for lifetime access.
     */
    @Override
    public final void onLifetimePurchased() {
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

    /**
     * Clears premium and turns ads and banner back on; the subtitle is hidden instead of showing a
     * follow-on price.
     */
    @Override
    public final void onLifetime() {
        binding.subtitleView.setVisibility(View.GONE);
        AdSettings.isPremium = false;
        AdSettings.showAds = true;
        AdSettings.showBanner = true;
        selectPlan("lifetime", binding.lifetimeRadio);
    }

    @Override
    public final void onPlanDetails(String weekly, String monthly, String yearly) {
        // Views may only be changed on the UI thread, so the update is posted there whatever
        // thread the callback arrives on.
        runOnUiThread(new PlanUpdateRunnable(this, weekly, monthly, yearly, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        billing.billingClient.endConnection();
    }

    public final void showSubtitle(String text) {
        // The "then" string and the price are joined with no separator added, e.g. price "4.99" is
        // appended directly after it.
        binding.subtitleView.setText(getString(R.string.then) + text);
        binding.subtitleView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears all four radios to the feat_check icon, then ticks the given one, so exactly one
     * shows feat_ticked; radio should be one of the four binding radios.
     */
    public final void selectPlan(String planId, RadioButton radio) {
        selectedPlan = planId;
        binding.lifetimeRadio.setChecked(false);
        // The standard radio circle is removed so the end-side icon alone shows the state.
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
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
