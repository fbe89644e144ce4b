package app.media.ui;

import app.ads.InterstitialHelper;
import com.selviro.medi_status_downloader.activity.ChatActivity;

/**
 * Both branches make the same InterstitialHelper.show call with the activity, so variant does not
 * change what runs.
 */
public final class ChatRunnable implements Runnable {
    public final int variant;
    public final ChatActivity activity;

    public ChatRunnable(ChatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        ChatActivity chatActivity = this.activity;
        switch (variant) {
            case 0:
                InterstitialHelper.show(chatActivity);
                break;
            default:
                InterstitialHelper.show(chatActivity);
                break;
        }
    }
}
