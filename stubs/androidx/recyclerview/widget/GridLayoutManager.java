// Stand-in for AndroidX GridLayoutManager: the items stand in two columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
        // Always two columns; AndroidX's GridLayoutManager takes the span count as an argument.
        super(2);
    }
}
