// Stand-in for Glide's Option, holding only its cache-key updater.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public final class Option {
    public interface CacheKeyUpdater {
        void update(byte[] keyBytes, Object value, MessageDigest digest);
    }
}
