/*
 * Copies version into a new BillingResult's responseCode and name into its debugMessage, giving a
 * fresh result on each call.
 */
package model;

import app.billing2.BillingResult;

public final class Record {
    public int version;
    public String name;

    public BillingResult toSnapshot() {
        BillingResult snapshot = new BillingResult();
        snapshot.responseCode = version;
        snapshot.debugMessage = name;
        return snapshot;
    }
}
