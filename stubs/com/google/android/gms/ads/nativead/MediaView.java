// Stand-in for Google Mobile Ads' MediaView: holds the media content it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import client.MediaContentWrapper;

public final class MediaView extends FrameLayout {
    public MediaContentWrapper mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public final void setMediaContent(MediaContentWrapper content) {
        this.mediaContent = content;
    }
}
