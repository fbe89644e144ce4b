// Stand-in for Google Mobile Ads' OnNativeAdLoadedListener as the app builds it: it holds the presenter, screen and views a filled native ad would go to. The stand-in loaders never fill, so nothing calls it.
package nativeads;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ads.NativeAdPresenter;
import app.media.ui.SaverActivity;

public class NativeAdLoadedHandler {
    public final NativeAdPresenter presenter;
    public final SaverActivity activity;
    public final CardView shimmerView;
    public final CardView adCard;
    public final FrameLayout container;
    public final int type;

    public NativeAdLoadedHandler(NativeAdPresenter presenter, SaverActivity activity, CardView shimmerView,
            CardView adCard, FrameLayout container, int type) {
        this.presenter = presenter;
        this.activity = activity;
        this.shimmerView = shimmerView;
        this.adCard = adCard;
        this.container = container;
        this.type = type;
    }
}
