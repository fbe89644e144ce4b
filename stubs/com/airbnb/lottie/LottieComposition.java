// Stand-in for Lottie's LottieComposition (the one a ResourceCache keeps).
package com.airbnb.lottie;

public final class LottieComposition {
}
