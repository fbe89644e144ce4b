package animation;

import java.util.List;

import animatable.KeyframeFactoryBase;
import keyframes.ShapeKeyframes;

public final class ShapeKeyframeFactory extends KeyframeFactoryBase {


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
