/*
 * Runnable posted by StateHolder.observe. Type 14 reads AdSettings.isPremium when it runs, not
 * when it is built; any other type does nothing.
 */
package app.observers;

import app.state.StateHolder;
import config.DebugConfig;
import settings.AdSettings;

/**
 * Observes StateHolder. Type 14 copies the premium state into DebugConfig.isPremiumUser, which the
 * screens' ads read; an active premium state is final, so it marks the state loaded.
 */
public final class StateObserver implements Runnable {
    public final int type;

    public StateObserver(int type) {
        this.type = type;
    }

    /** Posted by StateHolder.observe: takes the premium state as it is now. */
    @Override
    public void run() {
        if (type == 14) {
            boolean premium = AdSettings.isPremium;
            DebugConfig.isPremiumUser = premium;
            // A false premium state leaves loaded false, so the next screen reads the state again.
            StateHolder.loaded = premium;
        }
    }
}
