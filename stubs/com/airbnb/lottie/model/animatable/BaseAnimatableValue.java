// Stand-in for Lottie's BaseAnimatableValue: a keyframe list that builds its animation.
package com.airbnb.lottie.model.animatable;

import java.util.Collections;
import java.util.List;

import animation.AnimatableValue;

public abstract class BaseAnimatableValue implements AnimatableValue {
    /** The keyframe List, or a single value. */
    public final Object list;

    public BaseAnimatableValue(Object list, int kind) {
        this.list = list;
    }

    @Override
    public final List getKeyframes() {
        return list instanceof List ? (List) list : Collections.singletonList(list);
    }

    /** A single value, no keyframes or one keyframe never changes. */
    @Override
    public final boolean isStatic() {
        // Any single keyframe counts as static here, unlike Lottie, which also checks that the
        // keyframe itself is static.
        return getKeyframes().size() <= 1;
    }
}
