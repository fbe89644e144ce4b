/*
 * Holds the animatable parts of one shape as a Lottie ContentModel: an AnimatableTransform, a path
 * value and seven keyframe factories (positionX, rotation, scale, opacity, startOpacity, skew,
 * skewAxis). Every field except dirty is final and set once by the constructor.
 */
package animation;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.animatable.AnimatableTransform;

public final class AnimatableShapeData implements ContentModel {
    /**
     * createContent returns null, so this model yields no drawable Content for the layer.
     */
    @Override
    public final Content createContent(LottieDrawable drawable, Layer b, BaseLayer layer) {
        return null;
    }

    public boolean dirty = false;
    public final KeyframeFactory positionX;
    public final ShapeKeyframeFactory opacity;
    public final ShapeKeyframeFactory rotation;
    public final KeyframeFactory scale;
    public final ShapeKeyframeFactory skew;
    public final ShapeKeyframeFactory skewAxis;
    public final AnimatableValue pathValue;
    public final ShapeKeyframeFactory startOpacity;

    public final AnimatableTransform transform;

    public AnimatableShapeData() {
        // Passes null for all nine final fields, so code reading a default instance must check
        // each field for null.
        this(null, null, null, null, null, null, null,null,null);
    }

    /**
     * The parameter order differs from the field declarations: opacity comes sixth, after scale,
     * so positional callers must follow this signature and not the field list.
     */
    public AnimatableShapeData(AnimatableTransform transform, AnimatableValue pathValue, KeyframeFactory positionX, ShapeKeyframeFactory rotation, KeyframeFactory scale, ShapeKeyframeFactory opacity, ShapeKeyframeFactory startOpacity, ShapeKeyframeFactory skew, ShapeKeyframeFactory skewAxis) {
        this.transform = transform;
        this.pathValue = pathValue;
        this.positionX = positionX;
        this.rotation = rotation;
        this.scale = scale;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.skew = skew;
        this.skewAxis = skewAxis;
    }
}
