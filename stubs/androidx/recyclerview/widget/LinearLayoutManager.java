// Stand-in for AndroidX LinearLayoutManager: the items stand in one column (vertical orientation 1).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        // Ignores orientation: a horizontal request still stacks one vertical column.
        super(1);
    }
}
