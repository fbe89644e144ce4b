// Stand-in for Lottie's layer model.
package com.airbnb.lottie.model.layer;

public final class Layer {
}
