package app.media.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab-selected listener that ignores the tab entirely.
 */
public final class NoOpListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }
}
