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

    public static float lerp(float f, float f2, float f3) {
        return AppUtils.interpolate(f2, f, f3, f);
    }

    /**
     * Maps f5 from [f3, f4] onto [f, f2], clamped at both ends. Equal f3 and f4 never divide,
     * because an early return always catches it.
     */
    public static float clampedLerp(float f, float f2, float f3, float f4, float f5) {
        if (f5 <= f3) {
            return f;
        }
        if (f5 >= f4) {
            return f2;
        }
        return lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static int lerpInt(int i, float f, int i2) {
        // Rounds the scaled span, then adds the start: i=10, i2=20, f=0.25 gives round(2.5)=3, so
        // 13.
        return Math.round(f * ((float) (i2 - i))) + i;
    }
}
