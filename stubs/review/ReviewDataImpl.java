// Stand-in for Play Core's review info implementation: the confirmation intent and whether the flow may be skipped.
package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewDataImpl implements ReviewInfo {
    public final PendingIntent confirmationIntent;
    /** True when the flow completes at once without showing anything. */
    public final boolean skipFlow;

    public ReviewDataImpl(PendingIntent confirmationIntent, boolean skipFlow) {
        this.confirmationIntent = confirmationIntent;
        this.skipFlow = skipFlow;
    }
}
