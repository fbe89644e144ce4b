// Stand-in for Lottie's layer model.
package drawable;

public final class Layer {
}
