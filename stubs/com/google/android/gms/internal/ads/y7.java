// Stand-in for a Google Mobile Ads internal flag: it keeps its default value (nothing is fetched).
package com.google.android.gms.internal.ads;

public final class y7 {
    public final Object value;

    public y7(Object value) {
        this.value = value;
    }

    public final Object p() {
        return value;
    }
}
