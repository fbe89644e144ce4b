/*
 * Keeps a keyframe list in BaseAnimatableValue and turns it into a ShapeKeyframeAnimation on
 * demand.
 */
package animation;

import java.util.List;

import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

public final class ShapeKeyframeFactory extends BaseAnimatableValue {


    /**
     * Unlike KeyframeFactory, the caller supplies the superclass's second argument, and it is
     * passed on unchanged.
     */
    public ShapeKeyframeFactory(Object list,int type) {
        super(list,type);
    }

    /**
     * Each call builds a new ShapeKeyframeAnimation over the stored list.
     */
    @Override
    public final ShapeKeyframeAnimation createAnimation() {
        return new ShapeKeyframeAnimation((List) list);
    }

}
