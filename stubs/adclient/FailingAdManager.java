// Stand-in for Google Mobile Ads' internal ad manager that can only fail: it holds the listener told of the failure.
package adclient;

public final class FailingAdManager {
    public AdListenerProxy listener;
}
