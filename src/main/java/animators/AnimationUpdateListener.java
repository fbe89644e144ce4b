/*
 * Frame callback for a value animator: on each frame it copies the animated value onto
 * HomeActivity's rate button as its rotation, so the animator alone drives the swing.
 */
package animators;

import android.animation.ValueAnimator;

import com.selviro.medi_status_downloader.activity.HomeActivity;

/**
 * Variant 3 swings home's rate button: each frame's animated value is its rotation in degrees.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final HomeActivity activity;

    public AnimationUpdateListener(HomeActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator produces Float values; any other animated type throws
        // ClassCastException on the first frame.
        this.activity.rateButton.setRotation((Float) animator.getAnimatedValue());
    }
}
