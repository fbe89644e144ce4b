// Stand-in for an obfuscated Google Mobile Ads listener class that holds the app's native ad listeners:
// type 2 (onboarding) and 3 (home, language). A failed load frees the presenter and hides the screen's native ad block.
package com.google.ads.mediation;

import android.view.View;

import adsdk.AdEventListener;
import adsdk.LoadError;
import app.ads.NativeAdPresenter;
import com.selviro.medi_status_downloader.activity.HomeActivity;
import com.selviro.medi_status_downloader.activity.LanguageActivity;
import com.selviro.medi_status_downloader.activity.OnBoarding;

public final class d_2 extends AdEventListener {
    public final int type;
    public final NativeAdPresenter presenter;
    public final Object activity;

    public d_2(int type, NativeAdPresenter presenter, Object activity) {
        this.type = type;
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        presenter.loading = false;
        View block = null;
        if (type == 2) {
            block = ((OnBoarding) activity).adLayout;
        } else if (activity instanceof HomeActivity) {
            block = HomeActivity.adLayout;
        } else if (activity instanceof LanguageActivity) {
            block = LanguageActivity.bannerAdContainer;
        }
        if (block != null) {
            block.setVisibility(View.GONE);
        }
    }
}
