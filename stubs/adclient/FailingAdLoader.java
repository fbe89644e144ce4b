// Stand-in for Google Mobile Ads' internal ad loader that can only fail: it reports through its delegate's listener.
package adclient;

public final class FailingAdLoader {
    public FailingAdManager delegate;
}
