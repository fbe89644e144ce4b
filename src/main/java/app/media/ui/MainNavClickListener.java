/*
 * Handles MainActivity's navigation buttons. Variant 0 logs and closes the status screen, and any
 * other value logs and opens ChatActivity. Each path can also post a TaskRunnable, tagged 12 or
 * 13, when its DebugConfig flag is on.
 */
package app.media.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.selviro.medi_status_downloader.activity.ChatActivity;
import com.selviro.medi_status_downloader.activity.MainActivity;

import app.measurement.TaskRunnable;

import config.DebugConfig;

public final class MainNavClickListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.analytics.logEvent("status_screen_back");
                if (DebugConfig.statusBackEnabled) {
                    // Posted with a 1 ms delay on the main looper, so it runs after finish() below
                    // has been called.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 12), 1L);
                }
                mainActivity.finish();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                // The shared businessMode flag picks which event name is logged, so the two
                // WhatsApp screens report separately.
                if (SaverActivity.businessMode) {
                    mainActivity2.analytics.logEvent("whatsapp_business_screen_to_chat");
                } else {
                    mainActivity2.analytics.logEvent("whatsapp_screen_to_chat");
                }
                if (DebugConfig.statusToChatEnabled) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 13), 1L);
                }
                // ChatActivity starts whether or not the task was posted, and this activity stays
                // open.
                mainActivity2.startActivity(new Intent(mainActivity2, ChatActivity.class));
                return;
        }
    }
}
