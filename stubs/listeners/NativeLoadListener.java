// Stand-in for Google Mobile Ads' OnNativeAdLoadedListener, under the name the onboarding screen uses.
package listeners;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ads.NativeAdPresenter;
import app.media.ui.SaverActivity;
import nativeads.NativeAdLoadedHandler;

public final class NativeLoadListener extends NativeAdLoadedHandler {
    public NativeLoadListener(NativeAdPresenter presenter, SaverActivity activity, CardView shimmerView,
            CardView adCard, FrameLayout container, int type) {
        super(presenter, activity, shimmerView, adCard, container, type);
    }
}
