package animation;

import java.util.List;

import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import keyframes.ShapeKeyframes;

public final class ShapeKeyframeFactory extends BaseAnimatableValue {


    public ShapeKeyframeFactory(Object list,int type) {
        super(list,type);
    }

    /**
     * Each call builds a new ShapeKeyframes over the stored list.
     */
    @Override
    public final ShapeKeyframes createAnimation() {
        return new ShapeKeyframes((List) list);
    }

}
