package app.media.ui;

/**
 * Completion callback that ignores the task entirely.
 */
public final class NoOpListener implements M3.e_2 {
    @Override
    public final void a(M3.i task) {
    }
}
