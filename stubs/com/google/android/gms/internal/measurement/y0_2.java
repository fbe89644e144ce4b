// Stand-in for a measurement property filter: index q(), and y() telling whether its timestamps start afresh.
package com.google.android.gms.internal.measurement;

public final class y0_2 {
    public int filterId;
    public boolean resetTimestamps;

    public final int q() {
        return filterId;
    }

    public final boolean y() {
        return resetTimestamps;
    }
}
