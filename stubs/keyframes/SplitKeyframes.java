// Stand-in for Lottie's split-dimension path animation: x and y animate apart.
package keyframes;

import java.util.Collections;

public final class SplitKeyframes extends Keyframes {
    public final Keyframes x;
    public final Keyframes y;

    public SplitKeyframes(Keyframes x, Keyframes y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }
}
