/*
 * Applies each animation frame to the continue button. X and Y get the same value, so the scale
 * stays uniform: a value of 1.05 grows the button by five percent on both axes.
 */
package effects;

import android.animation.ValueAnimator;

import com.selviro.medi_status_downloader.activity.AppPurchaseActivity;

/**
 * Follows the paywall's pulse animation; type 3 scales the continue button by the animated value.
 */
public final class PulseListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppPurchaseActivity activity;
    public final int type;

    public PulseListener(AppPurchaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (type == 3) {
            // The cast assumes a float animator; an int animator's Integer value would throw here.
            float scale = (Float) animation.getAnimatedValue();
            activity.binding.continueButton.setScaleX(scale);
            activity.binding.continueButton.setScaleY(scale);
        }
    }
}
