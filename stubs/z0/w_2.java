// Stand-in for AndroidX RecyclerView.Adapter under its obfuscated member names (z0.w_2): a = item count,
// g = create holder, f = bind holder, d() = notifyDataSetChanged, field a's c(position) = notifyItemRemoved.
// It is a recycler.Adapter, so RecyclerView shows both alike.
package z0;

import android.view.ViewGroup;

import recycler.Adapter;
import recycler.ViewHolder;

public abstract class w_2 extends Adapter {
    public final Changes a = new Changes();

    public abstract int a();

    public abstract void f(U_2 holder, int position);

    public abstract U_2 g(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final U_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        f(holder, position);
    }

    @Override
    public final void bindViewHolder(U_2 holder, int position) {
        f(holder, position);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    /** Change notices: the RecyclerView lays out every row again, so a removal is a data change. */
    public final class Changes {
        public final void c(int position) {
            notifyDataSetChanged();
        }
    }
}
