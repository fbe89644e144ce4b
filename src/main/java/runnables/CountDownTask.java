/*
 * Each type fixes what target and argument must be. A wrong pair fails with ClassCastException
 * when the task runs, not when it is built.
 */
package runnables;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.CountDownLatch;

import app.ads.AdGuardUpdater;
import app.ads.AsyncExecutors;
import app.billing2.ProductDetails;
import app.manager.BillingManager;
import app.media.ui.SplashHolder;

import com.selviro.medi_status_downloader.activity.AppPurchaseActivity;

import settings.AdSettings;

/**
 * One task type for several jobs; type picks the branch and what target and argument are.
 * 19 (a Context, a SplashHolder), on a background thread: checks whether the AdGuard ad blocker
 * is installed and posts the answer to the main thread as an AdGuardUpdater. 20 (a BillingManager,
 * the lifetime ProductDetails), on the UI thread: stores the lifetime price and shows it on a
 * paywall. 22 (any, a CountDownLatch): counts the latch down, so its waiter goes on.
 */
public final class CountDownTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public CountDownTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (type) {
            case 19:
                boolean installed;
                try {
                    ((Context) target).getPackageManager().getPackageInfo("com.adguard.android", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                // Posted to the main handler because this branch runs on a background thread, so
                // the updater runs on the main thread instead.
                AsyncExecutors.MAIN_HANDLER.post(new AdGuardUpdater((SplashHolder) argument, installed));
                return;
            case 20:
                BillingManager manager = (BillingManager) target;
                // Stored statically first, so a paywall opened later can still read the price.
                AdSettings.lifetimePrice = ((ProductDetails) argument).price;
                // The price is shown only if the manager's current activity is a paywall;
                // otherwise it waits in AdSettings.
                if (manager.homeActivity instanceof AppPurchaseActivity) {
                    ((AppPurchaseActivity) manager.homeActivity).binding.lifetimePriceView
                            .setText(AdSettings.lifetimePrice);
                }
                return;
            default:
                ((CountDownLatch) argument).countDown();
        }
    }
}
