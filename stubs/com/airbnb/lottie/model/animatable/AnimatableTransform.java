// Stand-in for Lottie's animatable transform.
package com.airbnb.lottie.model.animatable;

public final class AnimatableTransform {
}
