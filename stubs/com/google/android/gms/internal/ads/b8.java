// Stand-in for a Google Mobile Ads internal flag group: background loading is off.
package com.google.android.gms.internal.ads;

public final class b8 {
    public static final y7 c = new y7(Boolean.FALSE);
}
