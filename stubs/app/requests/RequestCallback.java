// Stand-in for Play Billing's callback of a service request.
package app.requests;

public interface RequestCallback {
}
