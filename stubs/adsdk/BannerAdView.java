// Stand-in for Google Mobile Ads' AdView (banner).
package adsdk;

import android.content.Context;

public final class BannerAdView extends AdViewBase {
    public String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
