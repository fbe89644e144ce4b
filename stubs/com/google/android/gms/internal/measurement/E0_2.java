// Stand-in for a measurement event filter whose index is m().
package com.google.android.gms.internal.measurement;

public final class E0_2 {
    public int filterId;

    public final int m() {
        return filterId;
    }
}
