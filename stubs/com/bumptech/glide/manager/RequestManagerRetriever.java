// Stand-in for Glide's RequestManagerRetriever: hands out request managers.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        // New manager every call; Glide's retriever reuses them.
        return new RequestManager(glide, context);
    }
}
