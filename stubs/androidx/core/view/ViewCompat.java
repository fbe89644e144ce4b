// Stand-in for AndroidX ViewCompat: its map of view property animators.
package androidx.core.view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();
}
