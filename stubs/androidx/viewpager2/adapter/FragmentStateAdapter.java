// Stand-in for AndroidX FragmentStateAdapter (the adapter base ViewPager2.setAdapter takes).
// API for subclasses: a no-argument constructor; implement getItemCount() and createFragment(int)
// (an androidx.fragment.app.Fragment page; each is made once, when its page is first shown, in the
// activity that holds the ViewPager2). mObservable (android.database.DataSetObservable) takes the
// pager's and the tab mediator's observers; notifyDataSetChanged() tells them the pages changed.
package androidx.viewpager2.adapter;

import android.database.DataSetObservable;

import androidx.fragment.app.Fragment;

/**
 * The real constructor needs a FragmentActivity, Fragment or FragmentManager; this stub takes no
 * argument.
 */
public abstract class FragmentStateAdapter {
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    public final void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }
}
