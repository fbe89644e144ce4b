// Stand-in for Material TabLayoutMediator: keeps a TabLayout in step with a ViewPager2, one tab per
// page, each titled by the status screen's app.measurement.TabStrategy. The caller fills tabLayout,
// viewPager, adapter and attached, registers the nested page callback, tab listener and adapter
// observer and calls populateTabs().
package com.google.android.material.tabs;

import android.database.DataSetObserver;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.measurement.TabStrategy;

public final class TabLayoutMediator {
    public final int variant;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public FragmentStateAdapter adapter;
    public boolean attached;

    public TabLayoutMediator(int variant) {
        this.variant = variant;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        // The tab strategy is fixed here, while Material's mediator uses the
        // TabConfigurationStrategy passed to its constructor.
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

    /** Rebuilds the tabs when the pager's adapter reports a change. */
    public static final class PagerAdapterObserver extends DataSetObserver {
        public final TabLayoutMediator mediator;
        public final int variant;

        public PagerAdapterObserver(TabLayoutMediator mediator, int variant) {
            this.mediator = mediator;
            this.variant = variant;
        }

        @Override
        public void onChanged() {
            mediator.populateTabs();
        }
    }

    /** Selects the tab of the page the ViewPager2 shows. */
    public static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /**
         * Only the selection follows the pager here, while Material's callback also moves the tab
         * indicator as the page scrolls, in onPageScrolled.
         */
        @Override
        public void onPageSelected(int position) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }

    /** Shows the selected tab's page (smoothScroll 1 animates in the library; here the page just switches). */
    public static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;
        public final int smoothScroll;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, int smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.position, smoothScroll != 0);
        }
    }
}
