// Stand-in for Google Mobile Ads' reward listener.
package listeners;

public interface EventListener {
    void onUserEarnedReward();
}
