/*
 * Reports each banner ad callback (load failure, impression, load and click) as a named event
 * through BannerHelper's shared logger; the failure's error details are not recorded.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        BannerHelper.logger.logEvent("banner_ad_failed_to_load");
    }

    @Override
    public final void onAdImpression() {
        BannerHelper.logger.logEvent("banner_ad_impression");
    }

    @Override
    public final void onAdLoaded() {
        BannerHelper.logger.logEvent("banner_ad_loaded");
    }

    @Override
    public final void onAdClicked() {
        BannerHelper.logger.logEvent("banner_ad_click");
    }
}
