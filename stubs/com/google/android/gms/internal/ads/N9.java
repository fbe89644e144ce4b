// Stand-in for Google Mobile Ads' internal initialization listener: receives the adapter status list.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface N9 {
    void e3(List statuses);
}
