// Stand-in for AndroidX ViewDragHelper's settling step.
package drag;

public interface DragHelper {
    /** Moves the view one step; true while it still has to move. */
    boolean settle();
}
