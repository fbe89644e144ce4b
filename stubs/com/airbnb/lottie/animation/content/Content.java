// Stand-in for Lottie's drawable content.
package com.airbnb.lottie.animation.content;

public interface Content {
}
