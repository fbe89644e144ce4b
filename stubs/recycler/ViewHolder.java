// Stand-in for AndroidX RecyclerView.ViewHolder under its readable name; a z0.U_2.
package recycler;

import android.view.View;

public class ViewHolder extends z0.U_2 {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
