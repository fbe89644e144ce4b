/*
 * Background thread that sleeps, so the splash or onboarding screen stays up, and then hands off
 * to StartupTask on the UI thread.
 */
package app.media.ui;

/**
 * Waits DELAY_MS, then posts its StartupTask to the UI thread: type 1 (the splash) opens the next
 * screen, type 0 (onboarding) ends the first slide's wait.
 */
public final class DelayedStartThread extends Thread {
    public static final long DELAY_MS = 3000L;

    public final SaverActivity activity;
    public final int type;

    public DelayedStartThread(SaverActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            // An interrupt cancels the hand-off entirely, and nothing is posted.
            return;
        }
        // Type 1 maps to task 1 and every other type to task 2; for example, type 0 runs
        // onboarding's task.
        activity.runOnUiThread(new StartupTask(activity, type == 1 ? 1 : 2));
    }
}
