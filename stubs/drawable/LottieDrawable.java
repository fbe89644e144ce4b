// Stand-in for Lottie's drawable.
package drawable;

public final class LottieDrawable {
}
