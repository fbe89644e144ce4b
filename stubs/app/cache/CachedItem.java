// Stand-in for the Lottie composition a ResourceCache keeps.
package app.cache;

public final class CachedItem {
}
