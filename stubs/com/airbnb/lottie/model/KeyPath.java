// Stand-in for Lottie's KeyPath.
package com.airbnb.lottie.model;

public final class KeyPath {
}
