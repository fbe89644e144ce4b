/*
 * Runnable whose type picks a deferred action on a SaverActivity. Type 0 subscribes a
 * StateObserver to StateHolder's state while that state is not yet loaded. Types 1 to 5 and any
 * other value each call the matching BillingListener callback on the target.
 */
package app.media.ui;

import billing.BillingListener;

import app.observers.StateObserver;

import app.state.StateHolder;

public final class DeferredActionRunnable implements Runnable {

    public final int type;

    public final SaverActivity target;

    /**
     * This one-argument form fixes type 0, the state-observing action.
     */
    public DeferredActionRunnable(SaverActivity target) {
        this.type = 0;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                SaverActivity saverActivity = this.target;
                if (!StateHolder.loaded) {
                    // The target is passed to observe along with the observer; nothing is
                    // registered once StateHolder.loaded is true.
                    StateHolder.instance.get().observe(saverActivity, new StateObserver(14));
                }
                return;
            // Types 1 and above cast the target to BillingListener, so the target must implement
            // it or a ClassCastException follows.
            case 1:
                ((BillingListener) this.target).onLifetimePurchased();
                return;
            case 2:
                ((BillingListener) this.target).onPremiumActive();
                return;
            case 3:
                ((BillingListener) this.target).onWeekly();
                return;
            case 4:
                ((BillingListener) this.target).onMonthly();
                return;
            case 5:
                ((BillingListener) this.target).onYearly();
                return;
            default:
                ((BillingListener) this.target).onLifetime();
                return;
        }
    }

    public DeferredActionRunnable(SaverActivity listener, int type) {
        this.type = type;
        this.target = (SaverActivity) listener;
    }
}
