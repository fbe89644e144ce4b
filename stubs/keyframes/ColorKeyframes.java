// Stand-in for Lottie's keyframe animation of colours.
package keyframes;

import java.util.List;

public final class ColorKeyframes extends Keyframes {
    public ColorKeyframes(List keyframes) {
        super(keyframes);
    }
}
