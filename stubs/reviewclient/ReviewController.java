// Stand-in for Play Core's ReviewManager: the review service and the main-thread handler the flow reports on.
package reviewclient;

import android.os.Handler;
import android.os.Looper;

import review.ReviewManagerImpl;

public final class ReviewController {
    public final ReviewManagerImpl service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewController(ReviewManagerImpl service) {
        this.service = service;
    }
}
