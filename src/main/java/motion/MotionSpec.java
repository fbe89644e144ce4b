/*
 * Turns an animator resource, or a list of ObjectAnimators, into motion data for each property.
 * createFromResource inflates the resource and passes its animators to createFromAnimators. That
 * method stores each animator's value holders in values and a MotionTiming in timings, both keyed
 * by property name. Equality, hashing and toString use only timings.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

import com.google.android.material.animation.MotionTiming;

public final class MotionSpec {
    /**
     * Maps property name to MotionTiming; a later animator for the same property replaces the
     * earlier entry.
     */
    public final SimpleArrayMap timings = new SimpleArrayMap();
    /**
     * Maps property name to that animator's PropertyValuesHolder array; this map plays no part in
     * equals or hashCode.
     */
    public final SimpleArrayMap values = new SimpleArrayMap();

    public static MotionSpec createFromResource(Context context, int i) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            // A set contributes only its direct child animators. A nested set among them is
            // rejected as a non-ObjectAnimator, and the catch below then turns the whole load into
            // null.
            if (loadAnimator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            // This null check comes after the instanceof test, which is already false for null.
            if (loadAnimator == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(loadAnimator);
            return createFromAnimators(arrayList);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Can't load animation resource ID #0x");
            sb.append(Integer.toHexString(i));
            Log.w("MotionSpec", sb.toString(), e);
            return null;
        }
    }

    public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int size = animators.size();
        // A single non-ObjectAnimator anywhere in the list aborts it with an exception, so no
        // partial spec is returned.
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] values = objectAnimator.getValues();
                motionSpec.values.put(propertyName, values);
                String propertyName2 = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // AccelerateDecelerate or no interpolator becomes
                // MotionUtils.fastOutSlowInInterpolator. Accelerate and Decelerate become
                // MotionUtils.accelerateInterpolator and decelerateInterpolator. Any other
                // interpolator is kept as it is.
                if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                    interpolator = MotionUtils.fastOutSlowInInterpolator;
                } else if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = MotionUtils.accelerateInterpolator;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = MotionUtils.decelerateInterpolator;
                }
                MotionTiming motionTiming = new MotionTiming();
                // The defaults of repeat count 0 and repeat mode 1 (ValueAnimator.RESTART) are
                // overwritten a few lines later by the animator's own values.
                motionTiming.repeatCount = 0;
                motionTiming.repeatMode = 1;
                motionTiming.delay = startDelay;
                motionTiming.duration = duration;
                motionTiming.interpolator = interpolator;
                motionTiming.repeatCount = objectAnimator.getRepeatCount();
                motionTiming.repeatMode = objectAnimator.getRepeatMode();
                motionSpec.timings.put(propertyName2, motionTiming);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Animator must be an ObjectAnimator: ");
                sb.append(animator);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        return motionSpec;
    }


    @Override
    public final boolean equals(Object equalTo) {
        if (this == equalTo) {
            return true;
        }
        if (!(equalTo instanceof MotionSpec)) {
            return false;
        }
        // Two specs with the same timings are equal even when their values maps differ.
        return this.timings.equals(((MotionSpec) equalTo).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append(MotionSpec.class.getName());
        sb.append('{');
        // The identity hash in hex tells instances apart in logs, because equal specs print the
        // same timings.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ");
        sb.append(this.timings);
        sb.append("}\n");
        return sb.toString();
    }
}
