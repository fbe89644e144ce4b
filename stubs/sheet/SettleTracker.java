// Stand-in for Material BottomSheetBehavior's settle runnable: posts TaskRunnable type 28 on the main looper until settled.
package sheet;

import android.os.Handler;
import android.os.Looper;

import app.measurement.TaskRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SettleTracker {
    public BottomSheetBehavior behavior;
    public int targetState;
    public boolean posted;

    public void continueSettling(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 28));
        }
    }
}
