// Stand-in for the Google DataTransport event.
package datatransport;

public final class TransportRequest {
    public final Object payload;
    public final TransportPriority priority;
    public final Object productData;

    public TransportRequest(Object payload, TransportPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
