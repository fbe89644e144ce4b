// Stand-in for the consent SDK's ConsentInformation: whether an update was requested, and the
// listeners of a consent information update.
package com.google.android.ump;

import consent.ConsentClient;

public final class ConsentInformation {
    public final Object lock = new Object();
    public final ConsentClient client;
    public boolean requested;

    public ConsentInformation(ConsentClient client) {
        this.client = client;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(String error);
    }
}
