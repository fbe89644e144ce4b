/*
 * Keeps one shared instance whose lookup casts the cache's result for a string key to
 * LottieComposition. A null key returns null without touching the cache.
 */
package app.graphics;

import com.google.android.gms.internal.ads.m1_2;

import com.airbnb.lottie.LottieComposition;

public final class ResourceCache {
    public static final ResourceCache instance = new ResourceCache();
    public final m1_2 cache = new m1_2(20);

    public final LottieComposition lookup(String str) {
        if (str == null) {
            return null;
        }
        return (LottieComposition) this.cache.c(str);
    }
}
