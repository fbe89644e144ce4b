// Stand-in for the OM SDK's display state: the UiModeManager it reads, once set.
package display;

import android.app.UiModeManager;

public final class DisplayState {
    public static UiModeManager uiModeManager;

    private DisplayState() {}
}
