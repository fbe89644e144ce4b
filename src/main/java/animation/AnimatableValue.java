/*
 * Contract for a value that gives its keyframes, builds a keyframe animation and reports whether
 * it is static.
 */
package animation;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableValue {
    List getKeyframes();

    BaseKeyframeAnimation createAnimation();

    boolean isStatic();
}
