// Stand-in for AndroidX GestureDetectorCompat: wraps an android.view.GestureDetector, held in detector.
package androidx.core.view;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Exposes only the wrapped detector and has no onTouchEvent, unlike AndroidX.
 */
public final class GestureDetectorCompat {
    public final GestureDetector detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }
}
