/*
 * Runs on the UI thread and passes one subscription plan's two strings, unchanged, to the home
 * activity's selectPlan. planIndex 0 selects "weekly", 1 selects "monthly" and any other value
 * selects "yearly".
 */
package app.billing;

import app.manager.BillingManager;
import app.media.ui.SaverActivity;

public final class PlanClickRunnable implements Runnable {
    public final int planIndex;
    public final BillingManager manager;
    public final String price;
    /**
     * BillingResponseHandler fills this with the formatted price of the offer's first pricing
     * phase.
     */
    public final String productId;

    public PlanClickRunnable(BillingManager manager, String price, String productId, int planIndex) {
        this.planIndex = planIndex;
        this.manager = manager;
        this.price = price;
        this.productId = productId;
    }

    @Override
    public final void run() {
        SaverActivity activity;
        switch (planIndex) {
            case 0:
                activity = (SaverActivity) manager.homeActivity;
                activity.selectPlan("weekly", price, productId);
                break;
            case 1:
                activity = (SaverActivity) manager.homeActivity;
                activity.selectPlan("monthly", price, productId);
                break;
            default:
                activity = (SaverActivity) manager.homeActivity;
                activity.selectPlan("yearly", price, productId);
                break;
        }
    }
}
