// Stand-in for the consent SDK's consent information update: it completes at once and reports
// success.
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import params.RequestParameters;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ConsentUpdateTask(ConsentClient client, Activity activity, RequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure, int unused) {
        // Failure listener unused; UMP calls it on a failed update.
        this.success = success;
    }

    @Override
    public void run() {
        success.onConsentInfoUpdateSuccess();
    }
}
