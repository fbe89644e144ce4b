// Stand-in for Lottie's base layer.
package com.airbnb.lottie.model.layer;

public abstract class BaseLayer {
}
