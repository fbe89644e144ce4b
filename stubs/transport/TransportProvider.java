// Stand-in for the data transport factory as Firebase components provide it.
package transport;

public interface TransportProvider {
}
