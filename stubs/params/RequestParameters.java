// Stand-in for the consent SDK's request parameters.
package params;

public final class RequestParameters {
    public RequestParameters(int unused) {
    }
}
