// Stand-in for Google Mobile Ads' internal ad-listener proxy: the failure callback an ad load reports to.
package adclient;

public interface AdListenerProxy {
    void notifyFailed(int errorCode);
}
