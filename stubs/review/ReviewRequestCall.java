// Stand-in for Play Core's review-info request sent over the service connection. Without a Play Store
// service to answer it, running it fails the task with the "not installed" status.
package review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import reviewerror.ReviewErrorCodes;
import common.TaskCompletion;

public final class ReviewRequestCall implements Runnable {
    public final TaskCompletion completion;

    public ReviewRequestCall(ReviewManagerImpl service, TaskCompletion completion, TaskCompletion source) {
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.setException(new ApiException(new Status(-1, "Review Error(-1): " + ReviewErrorCodes.MESSAGES.get(-1), null, null)));
    }
}
