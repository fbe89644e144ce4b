// Stand-in for Play Core's ReviewInfo: what a review request yields and the review flow takes; the
// home screen keeps it for launchReviewFlow.
package com.google.android.play.core.review;

public interface ReviewInfo {
}
