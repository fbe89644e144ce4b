// Stand-in for AndroidX RecyclerView.Adapter. API: getItemCount(), onCreateViewHolder(ViewGroup, int)
// (returns a z0.U_2, a recycler.ViewHolder or a subclass), onBindViewHolder(ViewHolder, int),
// notifyDataSetChanged() / refresh(). z0.w_2 is this class under obfuscated member names.
package recycler;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class Adapter {
    /** The RecyclerViews showing this adapter register here. */
    public final DataSetObservable observers = new DataSetObservable();

    public abstract int getItemCount();

    public abstract z0.U_2 onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    /** What RecyclerView calls to bind any holder this adapter made. */
    public void bindViewHolder(z0.U_2 holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    public final void notifyDataSetChanged() {
        observers.notifyChanged();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
