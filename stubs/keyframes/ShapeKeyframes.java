// Stand-in for Lottie's keyframe animation of shapes.
package keyframes;

import java.util.List;

public final class ShapeKeyframes extends Keyframes {
    public ShapeKeyframes(List keyframes) {
        super(keyframes);
    }
}
