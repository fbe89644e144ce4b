// Stand-in for Glide's RequestManager: glide is the Glide instance, context the context;
// setRequestOptions(options) sets the default options and load(uri) starts a load.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.RequestOptions;

public final class RequestManager {
    public final Glide glide;
    public final Context context;
    public RequestOptions options = new RequestOptions();

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public synchronized void setRequestOptions(RequestOptions options) {
        this.options = options;
    }

    public RequestBuilder load(Uri uri) {
        // The stored options are ignored here, unlike Glide, which applies the manager's default
        // options to each load.
        RequestBuilder request = new RequestBuilder(glide, this, Drawable.class, context);
        request.model = uri;
        return request;
    }
}
