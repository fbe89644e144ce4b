// Stand-in for Google Mobile Ads' internal holder of the context an ad shows in.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Ml {
    public Context f;
}
