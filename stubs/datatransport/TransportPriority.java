// Stand-in for the Google DataTransport event priority.
package datatransport;

public enum TransportPriority {
    HIGHEST
}
