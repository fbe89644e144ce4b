// Stand-in for Lottie's base layer.
package layer;

public abstract class BaseLayer {
}
