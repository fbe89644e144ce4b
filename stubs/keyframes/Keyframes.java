// Stand-in for Lottie's keyframe animation over a keyframe list.
package keyframes;

import java.util.List;

public abstract class Keyframes {
    public final List keyframes;

    public Keyframes(List keyframes) {
        this.keyframes = keyframes;
    }
}
