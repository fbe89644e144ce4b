// Stand-in for AndroidX RecyclerView.ViewHolder (obfuscated name z0.U_2): the base of every item
// holder; recycler.ViewHolder extends it. The RecyclerView showing it sets ownerRecyclerView and position.
package z0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class U_2 {
    public final View itemView;
    public RecyclerView ownerRecyclerView;
    public int position = -1;

    public U_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
