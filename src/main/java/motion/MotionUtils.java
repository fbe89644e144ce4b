package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.measurement.AppUtils;
import interpolator.TableInterpolator;

public abstract class MotionUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final TableInterpolator fastOutSlowInInterpolator = new TableInterpolator(1);
    public static final TableInterpolator accelerateInterpolator = new TableInterpolator(0);
    public static final TableInterpolator decelerateInterpolator = new TableInterpolator(TableInterpolator.DECELERATE);
    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float start, float end, float fraction) {
        return AppUtils.interpolate(end, start, fraction, start);
    }

    /**
     * Maps value from [fromStart, fromEnd] onto [start, end], clamped at both ends. Equal
     * fromStart and fromEnd never divide, because an early return always catches it.
     */
    public static float clampedLerp(float start, float end, float fromStart, float fromEnd, float value) {
        if (value <= fromStart) {
            return start;
        }
        if (value >= fromEnd) {
            return end;
        }
        return lerp(start, end, (value - fromStart) / (fromEnd - fromStart));
    }

    public static int lerpInt(int start, float fraction, int end) {
        // Rounds the scaled span, then adds the start: start=10, end=20, fraction=0.25 gives
        // round(2.5)=3, so 13.
        return Math.round(fraction * ((float) (end - start))) + start;
    }
}
