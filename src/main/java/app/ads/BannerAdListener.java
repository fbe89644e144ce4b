package app.ads;

import adsdk.AdEventListener;
import adsdk.LoadError;

/**
 * Only logs one analytics event per banner callback. There is no retry and no UI change.
 */
public final class BannerAdListener extends AdEventListener {
    @Override
    public final void onLoadFailed(LoadError adError) {
        BannerHelper.logger.logEvent("banner_ad_failed_to_load");
    }

    @Override
    public final void onImpression() {
        BannerHelper.logger.logEvent("banner_ad_impression");
    }

    @Override
    public final void onLoaded() {
        BannerHelper.logger.logEvent("banner_ad_loaded");
    }

    @Override
    public final void onAdClicked() {
        BannerHelper.logger.logEvent("banner_ad_click");
    }
}
