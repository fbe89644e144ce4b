// Stand-in for Google Mobile Ads' BaseAdView: a banner view whose loads always answer "no fill" through its listener.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdViewBase extends FrameLayout {
    public AdSize adSize;
    public AdEventListener listener;

    public AdViewBase(Context context) {
        super(context);
    }

    public final void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public final void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public final void loadAd(LoadRequest request) {
        LoadError.noFill(listener);
    }

    /** Stand-in for AdSize: a banner's width and height in dp. */
    public static final class AdSize {
        public final int width;
        public final int height;

        public AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
