// Stand-in for Glide's DiskCacheStrategy. Nothing is cached on disk here, so a strategy is only a
// name carried by the request options.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy("ALL");
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy("AUTOMATIC");
    public final String name;

    public DiskCacheStrategy(String name) {
        this.name = name;
    }
}
