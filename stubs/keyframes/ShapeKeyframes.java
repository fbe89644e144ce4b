// Stand-in for Lottie's keyframe animation of shapes.
package keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public final class ShapeKeyframes extends BaseKeyframeAnimation {
    public ShapeKeyframes(List keyframes) {
        super(keyframes);
    }
}
