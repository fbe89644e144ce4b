/*
 * Exposes two ShapeKeyframeFactory values as one AnimatableValue. Building the animation and the
 * static check both delegate to the two factories, and this type offers no keyframe list.
 */
package animation;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

/**
 * Combines two shape factories into a single SplitDimensionPathKeyframeAnimation.
 */
public final class SplitDimensionPathValue implements AnimatableValue {
    public final ShapeKeyframeFactory first;
    public final ShapeKeyframeFactory second;

    public SplitDimensionPathValue(ShapeKeyframeFactory first, ShapeKeyframeFactory second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Each call asks both factories for fresh animations, first then second, and passes them
        // in that order.
        return new SplitDimensionPathKeyframeAnimation(this.first.createAnimation(), this.second.createAnimation());
    }

    @Override
    public final boolean isStatic() {
        // The value is static only when both halves are static; one animated half makes the whole
        // value animated.
        if (this.first.isStatic() && this.second.isStatic()) {
            return true;
        }
        return false;
    }

    @Override
    public final List getKeyframes() {
        // This method always throws, so callers must use createAnimation or isStatic rather than
        // reading keyframes from this type.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

}
