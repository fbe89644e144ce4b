// Stand-in for Material's MotionTiming: one property's delay, duration, curve and repeats.
package com.google.android.material.animation;

import android.animation.TimeInterpolator;

import java.util.Objects;

public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MotionTiming)) return false;
        MotionTiming other = (MotionTiming) o;
        // Interpolators compare by equals here; Material compares only their classes, so unequal
        // instances of one class match there.
        return delay == other.delay && duration == other.duration && repeatCount == other.repeatCount
                && repeatMode == other.repeatMode && Objects.equals(interpolator, other.interpolator);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(delay, duration, interpolator, repeatCount, repeatMode);
    }

    @Override
    public final String toString() {
        return "MotionTiming{delay=" + delay + ", duration=" + duration + ", interpolator=" + interpolator
                + ", repeatCount=" + repeatCount + ", repeatMode=" + repeatMode + "}";
    }
}
