/*
 * Makes one call on the client's bound billing service as a Callable and returns either the
 * service's Bundle or a Bundle that n0_2.h builds from a BillingResult. The service reference is
 * read under client.lock. The api version, package name, type, continuation token and extras then
 * go to l4. No exception leaves call(): a dead remote object and any other failure each become a
 * returned Bundle, with log details added when they are available.
 */
package app.billing2;

import app.requests.RequestCallback;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.n0_2;

import java.util.concurrent.Callable;

public final class ServiceCall implements Callable {
    public final BillingClientImpl client;
    public final int apiVersion;

    public final String continuationToken;
    public final android.os.Bundle extras;
    public final String type;


    public ServiceCall(BillingClientImpl client, int apiVersion, String type, String continuationToken,
            RequestCallback callback, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.type = type;
        this.continuationToken = continuationToken;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        String packageName;
        BillingClientImpl client = this.client;
        final int apiVersion = this.apiVersion;
        final String type = this.type;
        final String continuationToken = this.continuationToken;
        final Bundle bundle = this.extras;
        BaseBundle result;
        try {
            com.google.android.gms.internal.play_billing.d_2 service;
            // The lock is held only while the reference is read, not during the remote call
            // itself.
            synchronized (client.lock) {
                service = client.billingService;
            }
            // When no service is bound, the unavailable result comes back at once and no remote
            // call is made.
            if (service == null) {
                return n0_2.h(BillingConstants.serviceUnavailableResult, 119);
            }
            packageName = client.context.getPackageName();
            return ((com.google.android.gms.internal.play_billing.b_2) service)
                    .l4(apiVersion, packageName, type, continuationToken, bundle);
        } catch (final DeadObjectException ex) {
            BillingResult unavailable = BillingConstants.serviceUnavailableResult;
            String details = LogDetails.fromException(ex);
            result = n0_2.h(unavailable, 5);
            // Log details are attached only when LogDetails.fromException returns a non-null
            // string.
            if (details != null) {
                result.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (final Exception ex) {
            BillingResult error = BillingConstants.errorResult;
            String details = LogDetails.fromException(ex);
            result = n0_2.h(error, 5);
            if (details != null) {
                result.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return result;
    }
}
