// Stand-in for Glide's Key: equal keys must add the same bytes to the disk cache key.
package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDiskCacheKey(MessageDigest messageDigest);
}
