/*
 * Loads a banner ad after the container has been laid out, so the ad size can be computed from the
 * container's measured dimensions. The static BannerHelper.loadAttempted flag gates the work, so
 * across all instances only the first layout pass that sees it false starts a load, and later
 * passes return at once.
 */
package app.ads;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.media.ui.SaverActivity;


public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdView adView;
    public final FrameLayout container;

    public final SaverActivity config;

    public BannerLayoutListener(AdView adView, FrameLayout container, SaverActivity config) {
        this.adView = adView;
        this.container = container;
        this.config = config;
    }

    @Override
    public final void onGlobalLayout() {
        BaseAdView localAdView = this.adView;
        FrameLayout localContainer = this.container;
        SaverActivity localConfig = this.config;

        // The flag is set before the try, so an attempt that throws is not retried on later layout
        // passes.
        if (!BannerHelper.loadAttempted) {
            BannerHelper.loadAttempted = true;
            try {
                localAdView.setAdSize(BannerHelper.getAdSize(localContainer, localConfig));

                AdRequest.Builder requestBuilder = new AdRequest.Builder(28);

                AdRequest adRequest = new AdRequest(requestBuilder);
                localAdView.setAdListener(new BannerAdListener());

                localAdView.loadAd(adRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
