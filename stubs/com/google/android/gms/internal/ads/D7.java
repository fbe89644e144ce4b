// Stand-in for Google Mobile Ads' internal flag registry: flags keep their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class D7 {
    public static final y7 ab = new y7(Boolean.FALSE);

    /** Loads the flags for a context; there is nothing to load, so the defaults stay. */
    public static void a(Context context) {
    }
}
