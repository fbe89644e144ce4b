// Stand-in for Material TabLayoutMediator's adapter observer: rebuilds the tabs when the pager's
// adapter reports a change.
package tabsync;

import android.database.DataSetObserver;

import mediator.TabMediator;

public final class TabAdapterObserver extends DataSetObserver {
    public final TabMediator mediator;
    public final int variant;

    public TabAdapterObserver(TabMediator mediator, int variant) {
        this.mediator = mediator;
        this.variant = variant;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }
}
