package app.media.ui;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.selviro.medi_status_downloader.activity.HomeActivity;

/**
 * Handles an update-info result. Variant 0 calls appUpdateManager.a() when b is 11. Other variants
 * start the pending intent when a is 2.
 */
public final class IntentSenderResultListener implements m3.e_2 {
    public final int variant;
    public final HomeActivity activity;

    public IntentSenderResultListener(HomeActivity homeActivity, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
    }

    @Override // m3.e_2
    public final void h(Object obj) {
        int variant = this.variant;
        HomeActivity homeActivity = this.activity;
        Q3.a_2 updateInfo = (Q3.a_2) obj;
        switch (variant) {
            case 0:
                V3.a_2 reviewInfo = HomeActivity.reviewInfo;
                if (updateInfo.b == 11) {
                    homeActivity.appUpdateManager.a();
                }
                return;
            default:
                V3.a_2 reviewInfo2 = HomeActivity.reviewInfo;
                if (updateInfo.a == 2) {
                    Q3.l_2.a();
                    if ((updateInfo.c != null ? updateInfo.c : null) == null) {
                        return;
                    }
                    try {
                        homeActivity.appUpdateManager.getClass();
                        Q3.l_2.a();
                        PendingIntent pendingIntent = updateInfo.c;
                        // updateInfo.d is set before the start, so the same info object never
                        // launches the flow twice.
                        if ((pendingIntent != null ? pendingIntent : null) != null && !updateInfo.d) {
                            updateInfo.d = true;
                            // The result returns to HomeActivity with request code 22. A send
                            // failure is only logged.
                            homeActivity.startIntentSenderForResult((pendingIntent != null ? pendingIntent : null).getIntentSender(), 22, null, 0, 0, 0, null);
                        }
                        return;
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
