// Stand-in for AndroidX PagerAdapter (the adapter base androidx.viewpager.widget.ViewPager takes).
// API for subclasses: override getCount(), instantiateItem(ViewGroup container, int position) (add the
// page's view to container and return a key for it) and destroyItem(ViewGroup, int, Object) (remove it).
// mObservable is the data observable (notifyChanged()); mViewPagerObserver is the observer of the
// pager showing this adapter, which rebuilds its page on onChanged().
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public class PagerAdapter {
    public final DataSetObservable mObservable = new DataSetObservable();
    public DataSetObserver mViewPagerObserver;

    public int getCount() {
        return 0;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return null;
    }

    /**
     * Removes a View key from the container; the real PagerAdapter's default throws
     * UnsupportedOperationException unless overridden.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }
}
