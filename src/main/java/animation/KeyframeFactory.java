/*
 * A BaseAnimatableValue whose kind number picks which keyframe animation class createAnimation
 * wraps around the stored keyframe list.
 */
package animation;

import java.util.List;

import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import keyframes.FloatKeyframes;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import keyframes.VectorKeyframes;

public final class KeyframeFactory extends BaseAnimatableValue {
    /**
     * Chooses the animation built by createAnimation; 0 to 5 have their own cases, and any other
     * value takes the default.
     */
    public final int kind;


    public KeyframeFactory(int kind, List list) {
        // The superclass's second argument is fixed at 5 for every instance, whatever kind is.
        super(list, 5);
        this.kind = kind;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Kinds 0 and 2 give FloatKeyframes with first argument 0 and 1; kinds 1, 3 and 4 give
        // VectorKeyframes with 0, 1 and 2; kind 5 gives a color animation. For example, kind 7
        // gives FloatKeyframes(2, list).
        switch (this.kind) {
            case 0:
                return new FloatKeyframes(0, (List) list);
            case 1:
                return new VectorKeyframes(0, (List) list);
            case 2:
                return new FloatKeyframes(1, (List) list);
            case 3:
                return new VectorKeyframes(1, (List) list);
            case 4:
                return new VectorKeyframes(2, (List) list);
            case 5:
                return new ColorKeyframeAnimation((List) list);
            default:
                return new FloatKeyframes(2, (List) list);
        }
    }

}
