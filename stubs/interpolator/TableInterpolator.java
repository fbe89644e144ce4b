// Stand-in for the AndroidX look-up-table interpolators, computed from their cubic Bezier curves.
package interpolator;

import android.animation.TimeInterpolator;

public final class TableInterpolator implements TimeInterpolator {
    /** Kinds: 0 fast-out-linear-in, 1 fast-out-slow-in, DECELERATE linear-out-slow-in. */
    public static final int DECELERATE = 2;
    private final float x1;
    private final float x2;

    public TableInterpolator(int kind) {
        x1 = kind == DECELERATE ? 0f : 0.4f;
        x2 = kind == 0 ? 1f : 0.2f;
    }

    /** Curve from (0,0) to (1,1) with control points (x1,0) and (x2,1). */
    @Override
    public final float getInterpolation(float input) {
        if (input <= 0f) return 0f;
        if (input >= 1f) return 1f;
        float lo = 0f;
        float hi = 1f;
        float t = input;
        // Bisects the curve on every call, where AndroidX reads a fixed sample table and
        // interpolates linearly.
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2f;
            if (bezier(t, x1, x2) < input) lo = t; else hi = t;
        }
        return bezier(t, 0f, 1f);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
