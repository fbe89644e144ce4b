// Stand-in for Google Mobile Ads' BaseAdView: a banner view whose loads always answer "no fill" through its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public final void setAdSize(AdSize size) {
        // Resetting is allowed here; the SDK's banner throws.
        this.adSize = size;
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public final void loadAd(AdRequest request) {
        LoadAdError.noFill(listener);
    }
}
