/*
 * Holds the paywall screen's views in final fields, so the activity and its listeners reach each
 * view by name and never look it up again. The constructor only copies each argument into its
 * field. PulseListener scales continueButton, PlanUpdateRunnable writes the three plan price
 * views, and CountDownTask writes lifetimePriceView.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The paywall layout's views. The buttons' roles follow PurchaseClickListener's types as
 * AppPurchaseActivity assigns them.
 */
public final class PurchaseBinding {
    public final TextView continueButton;
    public final ImageView closeButton;
    public final RadioButton lifetimeRadio, monthlyRadio, weeklyRadio, yearlyRadio;
    /**
     * The price views are written at runtime with billing's prices, so they show whatever text the
     * layout gave them until those prices arrive.
     */
    public final TextView subtitleView, infoPanel, lifetimePriceView, planTitleView, monthlyPriceView,
            benefitTwoView, weeklyPriceView, benefitOneView, yearlyPriceView, benefitThreeView;
    public final View manageButton, privacyButton, restoreButton, termsButton;

    /**
     * Arguments must follow the field order exactly: most are TextViews, so swapping two still
     * compiles but wires the wrong view to the wrong role.
     */
    public PurchaseBinding(ConstraintLayout root, TextView continueButton, ImageView closeButton,
            RadioButton lifetimeRadio, RadioButton monthlyRadio, RadioButton weeklyRadio,
            RadioButton yearlyRadio, TextView subtitleView, TextView infoPanel,
            TextView lifetimePriceView, TextView planTitleView, TextView monthlyPriceView,
            TextView benefitTwoView, TextView weeklyPriceView, TextView benefitOneView,
            TextView yearlyPriceView, TextView benefitThreeView, View manageButton,
            View privacyButton, View restoreButton, View termsButton) {
        this.continueButton = continueButton;
        this.closeButton = closeButton;
        this.lifetimeRadio = lifetimeRadio;
        this.monthlyRadio = monthlyRadio;
        this.weeklyRadio = weeklyRadio;
        this.yearlyRadio = yearlyRadio;
        this.subtitleView = subtitleView;
        this.infoPanel = infoPanel;
        this.lifetimePriceView = lifetimePriceView;
        this.planTitleView = planTitleView;
        this.monthlyPriceView = monthlyPriceView;
        this.benefitTwoView = benefitTwoView;
        this.weeklyPriceView = weeklyPriceView;
        this.benefitOneView = benefitOneView;
        this.yearlyPriceView = yearlyPriceView;
        this.benefitThreeView = benefitThreeView;
        this.manageButton = manageButton;
        this.privacyButton = privacyButton;
        this.restoreButton = restoreButton;
        this.termsButton = termsButton;
    }
}
