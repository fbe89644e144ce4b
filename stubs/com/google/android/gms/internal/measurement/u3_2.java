// Stand-in for the measurement flag registry; its flags need no loading here.
package com.google.android.gms.internal.measurement;

public final class u3_2 {
    public static void a() {
    }
}
