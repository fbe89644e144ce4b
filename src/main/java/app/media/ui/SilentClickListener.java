/*
 * Runs MediaFilesFragment.processSelectedFiles on click and discards any exception it throws.
 */
package app.media.ui;

import android.view.View;

import app.media.MediaFilesFragment;

public final class SilentClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            MediaFilesFragment.processSelectedFiles();
        } catch (Exception ignored) {
        }
    }
}
