// Stand-in for AndroidX ViewPager2: shows one fragment page of its FragmentStateAdapter at a
// time. A page's fragment is made, attached to the activity holding the pager and given its view when
// the page is first shown; the shown page is resumed with the activity, the hidden ones paused.
// mExternalPageChangeCallbacks.mCallbacks holds the page change callbacks; the tabs switch the pages.
package androidx.viewpager2.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.Fragment;

/**
 * Has no touch handling, so a swipe never changes the page, whereas the real ViewPager2 pages on
 * horizontal swipes by default.
 */
public final class ViewPager2 extends FrameLayout {
    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    public FragmentStateAdapter adapter;
    public final ArrayList<Fragment> pages = new ArrayList<>();
    public int currentItem;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            syncPages();
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when a page becomes the shown one. */
    public abstract static class OnPageChangeCallback {
        /**
         * Only onPageSelected exists and is called here; the real callback also has onPageScrolled
         * and onPageScrollStateChanged.
         */
        public void onPageSelected(int position) {
        }
    }

    public void setAdapter(FragmentStateAdapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.unregisterObserver(observer);
        }
        for (Fragment page : pages) {
            if (page != null) {
                page.shown = false;
                page.performPause();
            }
        }
        pages.clear();
        removeAllViews();
        adapter = newAdapter;
        currentItem = 0;
        if (newAdapter != null) {
            newAdapter.mObservable.registerObserver(observer);
            syncPages();
        }
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * smoothScroll is ignored and the page switches at once; the real ViewPager2 animates the
     * scroll when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item != currentItem) {
            currentItem = item;
            showCurrent();
        }
    }

    /** Drops pages past the adapter's count and shows the current one again. */
    private void syncPages() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (pages.size() > count) {
            Fragment page = pages.remove(pages.size() - 1);
            if (page != null) {
                page.shown = false;
                page.performPause();
                if (page.view != null) {
                    removeView(page.view);
                }
            }
        }
        while (pages.size() < count) {
            pages.add(null);
        }
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        if (count > 0) {
            showCurrent();
        }
    }

    private AppCompatActivity host() {
        Context context = getContext();
        while (!(context instanceof AppCompatActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (AppCompatActivity) context;
    }

    private void showCurrent() {
        AppCompatActivity host = host();
        Fragment page = pages.get(currentItem);
        if (page == null) {
            page = adapter.createFragment(currentItem);
            pages.set(currentItem, page);
            View view = page.performCreateView(host, this);
            if (view != null) {
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        for (Fragment other : pages) {
            if (other != null && other != page) {
                other.shown = false;
                other.performPause();
                if (other.view != null) {
                    other.view.setVisibility(View.GONE);
                }
            }
        }
        page.shown = true;
        if (page.view != null) {
            page.view.setVisibility(View.VISIBLE);
        }
        if (host.resumedState) {
            page.performResume();
        }
        for (OnPageChangeCallback callback : new ArrayList<>(mExternalPageChangeCallbacks.mCallbacks)) {
            callback.onPageSelected(currentItem);
        }
    }
}
