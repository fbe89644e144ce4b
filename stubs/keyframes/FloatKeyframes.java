// Stand-in for Lottie's keyframe animations of numbers and points; kind picks the value type.
package keyframes;

import java.util.List;

public final class FloatKeyframes extends Keyframes {
    public final int kind;

    public FloatKeyframes(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
