// Stand-in for Lottie's KeyPath.
package app.graphics;

public final class LookupPath {
}
