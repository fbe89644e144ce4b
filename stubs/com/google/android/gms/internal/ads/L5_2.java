// Stand-in for the Google Mobile Ads binder helper.
package com.google.android.gms.internal.ads;

public final class L5_2 {
    public static int w;
}
