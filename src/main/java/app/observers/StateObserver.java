package app.observers;

import app.state.StateHolder;
import config.DebugConfig;

/**
 * Observes StateHolder. Type 14 copies the premium state into DebugConfig.isPremiumUser, which the
 * screens' ads read; an active premium state is final, so it marks the state loaded.
 */
public final class StateObserver {
    public final int type;

    public StateObserver(int type) {
        this.type = type;
    }

    public void onChanged(boolean premium) {
        if (type == 14) {
            DebugConfig.isPremiumUser = premium;
            StateHolder.loaded = premium;
        }
    }
}
