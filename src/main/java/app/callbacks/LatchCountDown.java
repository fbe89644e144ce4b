/*
 * One object with two roles, each set by what owner is: a Runnable forwarder and a
 * swipe-to-refresh handler. kind records the role, but neither method checks it, so the caller
 * attaches an instance only where owner has the matching type.
 */
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.LocalVideoFragment;

/**
 * Kind 21: a task continuation that runs owner, a Runnable. Kind 22: pull to refresh of owner, a
 * LocalVideoFragment, which lists its folder again.
 */
public final class LatchCountDown implements Runnable, SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public LatchCountDown(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((Runnable) owner).run();
    }

    @Override
    public final void onRefresh() {
        LocalVideoFragment fragment = (LocalVideoFragment) owner;
        // The reload is skipped when no folder is set or the folder no longer exists, so a refresh
        // never lists a missing directory.
        if (fragment.directory != null && fragment.directory.exists()) {
            fragment.loadVideos(fragment.directory);
        }
        // Runs on both paths, so the spinner always stops even when nothing was reloaded.
        fragment.swipeRefresh.setRefreshing(false);
    }
}
