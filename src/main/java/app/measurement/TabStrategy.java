/*
 * Supplies tab labels: onConfigureTab is called for each position and, for type 13, sets the
 * string resource at that index. Other types leave the tab untouched.
 */
package app.measurement;

import app.status.StatusPagerAdapter;

import com.google.android.material.tabs.TabLayout;

/**
 * Names the tabs of a tabbed screen: type picks the screen. Type 13 is the status screen, whose
 * tabs take StatusPagerAdapter's page titles.
 */
public final class TabStrategy {
    public final int type;

    public TabStrategy(int type) {
        this.type = type;
    }

    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (this.type == 13) {
            // position must be below TITLES.length (3), or the array access throws.
            tab.setText(StatusPagerAdapter.TITLES[position]);
        }
    }
}
