// Stand-in for Material TabLayoutMediator's tab-selected listener: shows the selected tab's page
// (smoothScroll 1 animates in the library; here the page just switches).
package tabsync;

import androidx.viewpager2.widget.ViewPager2;

public final class TabSelectedSync implements M3.e_2 {
    public final ViewPager2 viewPager;
    public final int smoothScroll;

    public TabSelectedSync(ViewPager2 viewPager, int smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void a(M3.i tab) {
        viewPager.setCurrentItem(tab.position, smoothScroll != 0);
    }
}
