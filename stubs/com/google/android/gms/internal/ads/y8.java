// Stand-in for Google Mobile Ads' internal native ad options parcel; a loader that never fills does not read it.
package com.google.android.gms.internal.ads;

import adclient.VideoOptionsParcel;

public final class y8 {
    public final VideoOptionsParcel video;

    public y8(int version, boolean returnUrlsForImages, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, VideoOptionsParcel video, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int reserved) {
        this.video = video;
    }
}
