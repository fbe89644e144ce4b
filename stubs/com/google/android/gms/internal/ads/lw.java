// Stand-in for Google Mobile Ads' internal ad-view supplier.
package com.google.android.gms.internal.ads;

import adsapi.AdHandle;

public interface lw {
    AdHandle a_6();
}
