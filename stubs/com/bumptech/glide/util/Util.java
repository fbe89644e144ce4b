// Stand-in for Glide's Util hash helpers.
package com.bumptech.glide.util;

public final class Util {
    /** Equal accumulators and equal objects give equal hashes; a null object counts as 0. */
    public static int hashCode(Object object, int accumulator) {
        return 31 * accumulator + (object == null ? 0 : object.hashCode());
    }
}
