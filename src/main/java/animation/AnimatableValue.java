package animation;

import java.util.List;

import keyframes.Keyframes;

/**
 * Implementations may throw from getKeyframes, as SplitDimensionPathValue does.
 */
public interface AnimatableValue {
    List getKeyframes();

    Keyframes createAnimation();

    boolean isStatic();
}
