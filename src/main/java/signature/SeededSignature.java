/*
 * Combines an inner Key with an int seed. The digest receives the inner key's bytes first and then
 * the seed, and equality needs both the seed and the inner key to match.
 */
package signature;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class SeededSignature implements Key {
    public final int seed;
    public final Key key;

    public SeededSignature(int seed, Key key) {
        this.seed = seed;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The seed goes in as four big-endian bytes, so seed 1 adds 00 00 00 01; each call
        // allocates its own buffer, so concurrent calls share nothing.
        messageDigest.update(ByteBuffer.allocate(4).putInt(seed).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SeededSignature) {
            SeededSignature other = (SeededSignature) o;
            return seed == other.seed && key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(key, seed);
    }
}
