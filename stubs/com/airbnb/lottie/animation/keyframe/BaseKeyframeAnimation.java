// Stand-in for Lottie's keyframe animation over a keyframe list.
package com.airbnb.lottie.animation.keyframe;

import java.util.List;

public abstract class BaseKeyframeAnimation {
    public final List keyframes;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
