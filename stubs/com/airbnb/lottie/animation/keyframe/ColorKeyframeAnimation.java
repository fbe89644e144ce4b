// Stand-in for Lottie's keyframe animation of colours.
package com.airbnb.lottie.animation.keyframe;

import java.util.List;

public final class ColorKeyframeAnimation extends BaseKeyframeAnimation {
    public ColorKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
