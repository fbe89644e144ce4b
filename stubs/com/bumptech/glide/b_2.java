// Stand-in for Glide's Glide entry point (obfuscated name com.bumptech.glide.b_2): c(context) and
// a(context).z.c(context) give the request manager (l_2) for a context.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static b_2 instance;
    public final Requests z = new Requests();
    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    public static l_2 c(Context context) {
        return a(context).z.c(context);
    }

    /** Hands out request managers. */
    public final class Requests {
        public l_2 c(Context context) {
            return new l_2(b_2.this, context);
        }
    }
}
