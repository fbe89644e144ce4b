// Stand-in for Google Mobile Ads' internal remote listener: told of a failure by its error code.
package com.google.android.gms.internal.ads;

public interface Jc {
    void z(int errorCode);
}
