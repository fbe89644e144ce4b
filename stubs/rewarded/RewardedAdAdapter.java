// Stand-in for Google Mobile Ads' rewarded ad adapter: the callback told of an earned reward.
package rewarded;

import listeners.EventListener;

public final class RewardedAdAdapter {
    public EventListener callback;
}
