package app.media.ui;

import app.billing.BillingListener;

import app.observers.StateObserver;

import app.state.StateHolder;

/**
 * Type 0 comes only from the single-argument constructor. Types 1 and up need a target that is
 * both a SaverActivity and a BillingListener, or a cast throws ClassCastException.
 */
public final class DeferredActionRunnable implements Runnable {

    public final int type;

    public final SaverActivity target;

    public DeferredActionRunnable(SaverActivity target) {
        this.type = 0;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                SaverActivity saverActivity = this.target;
                // Once StateHolder.loaded is set, no observer is added.
                if (!StateHolder.loaded) {
                    StateHolder.instance.get().observe(saverActivity, new StateObserver(14));
                }
                return;
            case 1:
                ((BillingListener) this.target).onConnected();
                return;
            case 2:
                ((BillingListener) this.target).onPurchasesUpdated();
                return;
            case 3:
                ((BillingListener) this.target).onDisconnected();
                return;
            case 4:
                ((BillingListener) this.target).onRestored();
                return;
            case 5:
                ((BillingListener) this.target).onSubscriptionsLoaded();
                return;
            default:
                ((BillingListener) this.target).onBillingError();
                return;
        }
    }

    public DeferredActionRunnable(BillingListener listener, int type) {
        this.type = type;
        this.target = (SaverActivity) listener;
    }
}
