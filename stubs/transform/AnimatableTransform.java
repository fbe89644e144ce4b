// Stand-in for Lottie's animatable transform.
package transform;

public final class AnimatableTransform {
}
