// Stand-in for AndroidX FragmentStateAdapter (the adapter base ViewPager2.setAdapter takes).
// API for subclasses: a no-argument constructor; implement getItemCount() and createFragment(int)
// (an androidx.fragment.app.Fragment page; each is made once, when its page is first shown, in the
// activity that holds the ViewPager2). observable (android.database.DataSetObservable) takes the
// pager's and the tab mediator's observers; notifyDataSetChanged() tells them the pages changed.
package adapters;

import android.database.DataSetObservable;

import androidx.fragment.app.Fragment;

public abstract class ObservableAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
