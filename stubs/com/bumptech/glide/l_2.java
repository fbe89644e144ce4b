// Stand-in for Glide's RequestManager (obfuscated name com.bumptech.glide.l_2): v is the Glide
// instance, w the context; p(options) sets the default options and m(uri) starts a load.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class l_2 {
    public final b_2 v;
    public final Context w;
    public Q1.e_2 options = new Q1.e_2();

    public l_2(b_2 glide, Context context) {
        this.v = glide;
        this.w = context;
    }

    public synchronized void p(Q1.e_2 options) {
        this.options = options;
    }

    public j_2 m(Uri uri) {
        j_2 request = new j_2(v, this, Drawable.class, w);
        request.model = uri;
        return request;
    }
}
