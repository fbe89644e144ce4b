// Stand-in for AndroidX ViewPager2's CompositeOnPageChangeCallback: mCallbacks holds the page change
// callbacks registered on the pager.
package androidx.viewpager2.widget;

import java.util.ArrayList;

/**
 * Unlike the real one, forwards no callbacks itself.
 */
public final class CompositeOnPageChangeCallback {
    public final ArrayList<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
}
