// Stand-in for Lottie's split-dimension path animation: x and y animate apart.
package com.airbnb.lottie.animation.keyframe;

import java.util.Collections;

public final class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation {
    public final BaseKeyframeAnimation x;
    public final BaseKeyframeAnimation y;

    public SplitDimensionPathKeyframeAnimation(BaseKeyframeAnimation x, BaseKeyframeAnimation y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }
}
