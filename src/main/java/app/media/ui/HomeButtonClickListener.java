/*
 * Routes HomeActivity's home-screen buttons by the variant given at construction. Variant 0 opens
 * WhatsApp, 1 opens WhatsApp Business, 2 opens the developer's page, and any other value goes to
 * the chat screen. On API 29 and below, the two WhatsApp variants first check storage permissions,
 * and if either is missing they request them instead of opening the app.
 */
package app.media.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.play.core.review.ReviewInfo;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selviro.medi_status_downloader.activity.ChatActivity;
import com.selviro.medi_status_downloader.activity.HomeActivity;

import app.measurement.TaskRunnable;

import config.DebugConfig;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeActivity activity;

    public HomeButtonClickListener(HomeActivity homeActivity, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                HomeActivity homeActivity = this.activity;
                // Up to API 29, a non-zero result for either storage permission passes both names
                // to ActivityCompat.requestPermissions with code 9 and stops without opening WhatsApp.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    int writePermission = ContextCompat.checkSelfPermission(homeActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    int readPermission = ContextCompat.checkSelfPermission(homeActivity, "android.permission.READ_EXTERNAL_STORAGE");
                    if (writePermission != 0 || readPermission != 0) {
                        ActivityCompat.requestPermissions(homeActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                        // Stores true so the two WhatsApp buttons can be told apart later; variant
                        // 1 stores false in the same field.
                        homeActivity.whatsappSelected = true;
                        return;
                    }
                } else {
                    ReviewInfo reviewInfo = HomeActivity.reviewInfo;
                }
                homeActivity.openWhatsapp();
                return;
            // Same flow as variant 0, but it opens the Business app and records false.
            case 1:
                HomeActivity homeActivity2 = this.activity;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    int writePermission2 = ContextCompat.checkSelfPermission(homeActivity2, "android.permission.WRITE_EXTERNAL_STORAGE");
                    int readPermission2 = ContextCompat.checkSelfPermission(homeActivity2, "android.permission.READ_EXTERNAL_STORAGE");
                    if (writePermission2 != 0 || readPermission2 != 0) {
                        ActivityCompat.requestPermissions(homeActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                        homeActivity2.whatsappSelected = false;
                        return;
                    }
                } else {
                    ReviewInfo reviewInfo2 = HomeActivity.reviewInfo;
                }
                homeActivity2.openBusinessWhatsapp();
                return;
            case 2:
                this.activity.analyticsLogger.logEvent("home_to_more_apps");
                this.activity.openUrl(this.activity.developerUrl);
                return;
            // Default catches every variant above 2, not just 3.
            default:
                HomeActivity homeActivity3 = this.activity;
                homeActivity3.analyticsLogger.logEvent("home_to_chat");
                if (DebugConfig.homeToChatEnabled) {
                    // The TaskRunnable, tagged 11, is posted with a 1 ms delay on the main looper.
                    // It therefore runs on a later main-thread pass, after this click has already
                    // started ChatActivity.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 11), 1L);
                }
                // ChatActivity starts whether or not homeToChatEnabled is set.
                homeActivity3.startActivity(new Intent(homeActivity3, ChatActivity.class));
                return;
        }
    }
}
