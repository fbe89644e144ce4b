// Stand-in for the Google DataTransport transport.
package transport;

import datatransport.TransportCallback;
import datatransport.TransportRequest;

public interface Transport {
    void schedule(TransportRequest request, TransportCallback callback);
}
