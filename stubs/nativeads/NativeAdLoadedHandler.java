// Stand-in for Google Mobile Ads' OnNativeAdLoadedListener as the app builds it, from the presenter, screen and views a filled native ad would go to. The stand-in loaders never fill, so nothing calls it and it keeps none of them.
package nativeads;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ads.NativeAdPresenter;
import app.media.ui.SaverActivity;

public class NativeAdLoadedHandler {
    public NativeAdLoadedHandler(NativeAdPresenter presenter, SaverActivity activity, CardView shimmerView,
            CardView adCard, FrameLayout container, int type) {
    }
}
