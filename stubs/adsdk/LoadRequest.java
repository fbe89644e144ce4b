// Stand-in for Google Mobile Ads' AdRequest: built from its builder.
package adsdk;

import requests.GestureDetectorCompat;

public final class LoadRequest {
    public final GestureDetectorCompat builder;

    public LoadRequest(GestureDetectorCompat builder) {
        this.builder = builder;
    }
}
