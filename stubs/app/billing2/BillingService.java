// Stand-in for Play Billing's service handle that a service request carries.
package app.billing2;

public interface BillingService {
}
