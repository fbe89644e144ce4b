package app.graphics;

import com.google.android.gms.internal.ads.m1_2;

import app.cache.CachedItem;

public final class ResourceCache {
    public static final ResourceCache instance = new ResourceCache();
    public final m1_2 cache = new m1_2(20);

    /**
     * A null key returns null without touching the cache.
     */
    public final CachedItem lookup(String str) {
        if (str == null) {
            return null;
        }
        return (CachedItem) this.cache.c(str);
    }
}
