// Stand-in for Google Mobile Ads' internal native ad image: x holds its drawable.
package com.google.android.gms.internal.ads;

public final class bj {
    public Object x;
}
