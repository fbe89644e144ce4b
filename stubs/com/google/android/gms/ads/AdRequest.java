// Stand-in for Google Mobile Ads' AdRequest: built from its builder.
package com.google.android.gms.ads;

import requests.GestureDetectorCompat;

public final class AdRequest {
    public final GestureDetectorCompat builder;

    public AdRequest(GestureDetectorCompat builder) {
        this.builder = builder;
    }
}
