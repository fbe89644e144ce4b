// Stand-in for Lottie's keyframe animations of numbers and points; kind picks the value type.
package keyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public final class VectorKeyframes extends BaseKeyframeAnimation {
    public final int kind;

    public VectorKeyframes(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
