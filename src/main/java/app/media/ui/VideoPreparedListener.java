/*
 * Playback starts only once preparation completes, because MediaPlayer cannot start before it is
 * prepared. The controller is then shown, so the controls appear at once.
 */
package app.media.ui;

import android.media.MediaPlayer;
import android.widget.MediaController;

/**
 * Once the viewer's video is prepared, starts it and shows its controller.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaController controller;

    public VideoPreparedListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        controller.show();
    }
}
