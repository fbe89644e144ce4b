// Stand-in for AndroidX ViewPager: shows the current page of its PagerAdapter (only that
// page is instantiated); a horizontal swipe moves to the next or previous page.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public PagerAdapter adapter;
    public int currentItem;
    public Object currentPage;
    public int currentPagePosition = -1;
    private float downX;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate(true);
        }
    };

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            dropPage();
            adapter.mObservable.unregisterObserver(observer);
            adapter.mViewPagerObserver = null;
        }
        adapter = newAdapter;
        currentItem = 0;
        if (newAdapter != null) {
            newAdapter.mViewPagerObserver = observer;
            newAdapter.mObservable.registerObserver(observer);
            populate(false);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Jumps straight to the page; the real ViewPager scrolls smoothly and tells its page
        // change listeners, which this stub does not have.
        currentItem = item;
        populate(false);
    }

    private void dropPage() {
        if (currentPage != null) {
            adapter.destroyItem(this, currentPagePosition, currentPage);
            currentPage = null;
            currentPagePosition = -1;
        }
    }

    /** Clamps the current item into the adapter's range and instantiates its page if needed. */
    private void populate(boolean dataChanged) {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        // Any data change destroys and rebuilds the shown page; the real ViewPager asks
        // getItemPosition, whose default POSITION_UNCHANGED keeps existing pages.
        if (dataChanged || currentPagePosition != currentItem) {
            dropPage();
        }
        if (count > 0 && currentPage == null) {
            currentPage = adapter.instantiateItem(this, currentItem);
            currentPagePosition = currentItem;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
