// Stand-in for Lottie's drawable.
package com.airbnb.lottie;

public final class LottieDrawable {
}
