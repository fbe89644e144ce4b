// Stand-in for Glide's RequestOptions: diskCacheStrategy(strategy) sets the disk cache strategy.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // Null is kept here; Glide throws.
        diskCacheStrategy = strategy;
        return this;
    }
}
