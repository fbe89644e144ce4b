/*
 * Reloads one status tab when the user pulls down. The type code routes to that tab's loader, and
 * the listener always ends by stopping the spinner.
 */
package refresh;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.DocumentVideoFragment;
import app.media.ImageFilesFragment;
import app.media.MediaFilesFragment;
import app.media.StatusesFragment;

/**
 * Pull to refresh of the status tabs; type picks the tab owner belongs to: 12 StatusesFragment, 13
 * ImageFilesFragment, 14 MediaFilesFragment, any other type DocumentVideoFragment. Each lists its
 * folder again, then the spinner stops.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final Object owner;
    public final SwipeRefreshLayout layout;

    public RefreshListener(int type, Object owner, SwipeRefreshLayout layout) {
        this.type = type;
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final void onRefresh() {
        switch (type) {
            case 12:
                StatusesFragment statuses = (StatusesFragment) owner;
                // As when the view is made: a stored folder that fails to load shows the pick card.
                if (statuses.hasSelectedFolder()) {
                    try {
                        statuses.loadStatuses();
                    } catch (Exception e) {
                        statuses.pickCard.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 13:
                ImageFilesFragment images = (ImageFilesFragment) owner;
                // A missing or deleted folder skips the reload, so the old list stays instead of
                // failing.
                if (images.currentFolder != null && images.currentFolder.exists()) {
                    images.loadImages(images.currentFolder);
                }
                break;
            case 14:
                MediaFilesFragment saved = (MediaFilesFragment) owner;
                // No folder check here: the saved tab always lists its root folder again.
                saved.loadFiles(saved.rootFolder);
                break;
            // Any unlisted type lands here and is cast to DocumentVideoFragment, so a wrong owner
            // throws ClassCastException.
            default:
                DocumentVideoFragment videos = (DocumentVideoFragment) owner;
                if (videos.hasSavedPath()) {
                    // loadVideos appends, so the old listing goes first.
                    videos.videos.clear();
                    try {
                        videos.loadVideos();
                    } catch (Exception e) {
                        videos.pickFolderCard.setVisibility(View.VISIBLE);
                    }
                }
        }
        // Runs after every branch, including a caught load failure; only an uncaught exception
        // would leave the spinner turning.
        layout.setRefreshing(false);
    }
}
