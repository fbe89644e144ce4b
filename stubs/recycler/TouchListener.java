// Stand-in for AndroidX RecyclerView.OnItemTouchListener: RecyclerView offers each touch to the
// listeners in its mOnItemTouchListeners; one that intercepts gets the rest of the gesture.
package recycler;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onInterceptTouchEvent(MotionEvent event);

    void onTouchEvent(MotionEvent event);
}
