// Stand-in for Google Mobile Ads' NativeAdView: a frame that holds the native ad's asset views and the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.wb;

public final class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView, bodyView, callToActionView, iconView;
    public wb nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public final void setMediaView(MediaView view) {
        mediaView = view;
    }

    public final MediaView getMediaView() {
        return mediaView;
    }

    public final void setHeadlineView(View view) {
        headlineView = view;
    }

    public final View getHeadlineView() {
        return headlineView;
    }

    public final void setBodyView(View view) {
        bodyView = view;
    }

    public final View getBodyView() {
        return bodyView;
    }

    public final void setCallToActionView(View view) {
        callToActionView = view;
    }

    public final View getCallToActionView() {
        return callToActionView;
    }

    public final void setIconView(View view) {
        iconView = view;
    }

    public final View getIconView() {
        return iconView;
    }

    /**
     * Only stores the ad; the SDK also registers the asset views for click and impression
     * tracking.
     */
    public final void setNativeAd(wb ad) {
        nativeAd = ad;
    }
}
