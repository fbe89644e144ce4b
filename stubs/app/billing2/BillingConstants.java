// Stand-in for the Play Billing library's fixed results.
package app.billing2;

import model.Record;

public final class BillingConstants {
    public static final BillingResult timeoutResult = result(-3, "Timed out waiting for the billing service.");
    public static final BillingResult serviceUnavailableResult = result(2, "Billing service unavailable.");
    public static final BillingResult errorResult = result(6, "Billing service error.");

    private static BillingResult result(int code, String message) {
        Record builder = BillingResult.newBuilder();
        builder.version = code;
        builder.name = message;
        return builder.toSnapshot();
    }
}
