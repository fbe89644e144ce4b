/*
 * Feeds every touch on the saved-media grid of a MediaFilesFragment through a gesture detector,
 * whose GestureListener reacts to long presses. The listener never claims an event, so the
 * RecyclerView keeps scrolling and dispatching as usual.
 */
package app.media;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;

public final class FragmentTouchListener
        implements OnItemTouchListener {
    public final MediaFilesFragment fragment;
    public final GestureDetectorCompat gestureDetector;

    public FragmentTouchListener(MediaFilesFragment mediaFilesFragment) {
        fragment = mediaFilesFragment;
        // requireContext throws if the fragment is not attached, so this listener can only be
        // built while the fragment has a context.
        gestureDetector =
                new GestureDetectorCompat(fragment.requireContext(), new GestureListener(this));
    }

    /**
     * Left empty because onInterceptTouchEvent never returns true, and RecyclerView only routes
     * later events to a listener that intercepted.
     */
    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    // Feeds the gesture detector without consuming the event
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        ((GestureDetector) gestureDetector.detector).onTouchEvent(motionEvent);
        return false;
    }
}
