// Stand-in for an obfuscated Google Mobile Ads listener class that holds the app's native ad listeners:
// type 2 (onboarding) and 3 (home, language). A failed load frees the presenter.
package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.ads.NativeAdPresenter;

public final class d_2 extends AdListener {
    public final NativeAdPresenter presenter;

    public d_2(int type, NativeAdPresenter presenter, Object activity) {
        this.presenter = presenter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        presenter.loading = false;
    }
}
