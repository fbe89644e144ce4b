// Stand-in for Material TabLayoutMediator: keeps a TabLayout in step with a ViewPager2, one tab per
// page, each titled by the status screen's app.measurement.TabStrategy. The caller fills tabLayout,
// viewPager, adapter and attached, registers the tabsync pieces and calls populateTabs().
package mediator;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import adapters.ObservableAdapter;
import app.measurement.TabStrategy;

public final class TabMediator {
    public final int variant;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ObservableAdapter adapter;
    public boolean attached;

    public TabMediator(int variant) {
        this.variant = variant;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        TabStrategy strategy = new TabStrategy(13);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, position);
            tabLayout.addTab(tab);
        }
        if (tabLayout.getTabCount() > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            tabLayout.selectTab(tabLayout.getTabAt(current));
        }
    }
}
