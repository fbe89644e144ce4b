// Stand-in for the consent SDK's consent information update: it completes at once and reports
// success.
package consent;

import android.app.Activity;

import params.RequestParameters;

public final class ConsentUpdateTask implements Runnable {
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(String error);
    }

    private final SuccessListener success;

    public ConsentUpdateTask(ConsentClient client, Activity activity, RequestParameters params,
            SuccessListener success, FailureListener failure, int unused) {
        this.success = success;
    }

    @Override
    public void run() {
        success.onConsentInfoUpdateSuccess();
    }
}
