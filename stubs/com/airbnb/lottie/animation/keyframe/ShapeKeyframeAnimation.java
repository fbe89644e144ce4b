// Stand-in for Lottie's keyframe animation of shapes.
package com.airbnb.lottie.animation.keyframe;

import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    public ShapeKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
