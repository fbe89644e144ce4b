/*
 * Completion callback for Play Core tasks; the variant code fixed at construction picks what is
 * done with the finished task.
 */
package callbacks;

import android.util.Log;

import com.selviro.medi_status_downloader.activity.HomeActivity;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Variant 12 receives the in-app review request: on success its result becomes
 * HomeActivity.reviewInfo, and a failure is only logged, leaving reviewInfo as it was. Variant 13
 * receives the end of the review flow, which reports nothing but that it ended.
 */
public final class TaskCompleteListener {
    public final int variant;

    public TaskCompleteListener(int variant) {
        this.variant = variant;
    }

    public final void onComplete(Task task) {
        switch (this.variant) {
            case 12:
                // Only a successful task has a result to read, so getResult is never called on a
                // failed one.
                if (task.isSuccessful()) {
                    HomeActivity.reviewInfo = (ReviewInfo) task.getResult();
                } else {
                    Log.w("HomeActivity", "In-app review request failed", task.getException());
                }
                return;
            // Every variant other than 12 lands here, not just 13, so a new variant needs its own
            // case above default.
            default:
                Log.d("HomeActivity", "In-app review flow finished");
                return;
        }
    }
}
