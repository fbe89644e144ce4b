// Stand-in for Play Core's ReviewInfo: the review info the home screen keeps for launchReviewFlow.
package review;

public interface ReviewData extends V3.a_2 {
}
