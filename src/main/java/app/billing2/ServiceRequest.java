/*
 * Unpacks an EventLogger pair by casting first to BillingService and second to a String token.
 */
package app.billing2;

import app.events.EventLogger;

public final class ServiceRequest {
    public final BillingService service;
    public final String token;

    public ServiceRequest(EventLogger transfer) {
        this.service = (BillingService) transfer.first;
        this.token = (String) transfer.second;
    }
}
