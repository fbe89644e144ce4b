// Stand-in for Glide's hash helpers.
package util;

public final class Hashes {
    /** Equal values and equal objects give equal hashes; a null object counts as 0. */
    public static int hash(int value, Object object) {
        return 31 * value + (object == null ? 0 : object.hashCode());
    }
}
