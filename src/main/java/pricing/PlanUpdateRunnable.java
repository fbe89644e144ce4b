/*
 * Captures three prices when posted and writes them to the paywall's price views when run; it must
 * run on the UI thread because it touches views.
 */
package pricing;

import com.selviro.medi_status_downloader.activity.AppPurchaseActivity;

/**
 * Posted on the paywall's UI thread with plan prices; type 1 shows the weekly, monthly and yearly
 * prices.
 */
public final class PlanUpdateRunnable implements Runnable {
    public final AppPurchaseActivity activity;
    public final String weekly, monthly, yearly;
    public final int type;

    public PlanUpdateRunnable(AppPurchaseActivity activity, String weekly, String monthly, String yearly,
            int type) {
        this.activity = activity;
        this.weekly = weekly;
        this.monthly = monthly;
        this.yearly = yearly;
        this.type = type;
    }

    @Override
    public void run() {
        // Only type 1 updates the views. A null price clears its view, because setText(null) shows
        // empty text.
        if (type == 1) {
            activity.binding.weeklyPriceView.setText(weekly);
            activity.binding.monthlyPriceView.setText(monthly);
            activity.binding.yearlyPriceView.setText(yearly);
        }
    }
}
