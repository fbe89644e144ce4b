// Stand-in for the Google DataTransport schedule callback.
package datatransport;

public interface TransportCallback {
    /** Called with null on success, else the failure. */
    void onComplete(Exception exception);
}
