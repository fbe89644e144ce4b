// Stand-in for a measurement-library task run on the frontend's thread; mode picks the task. The
// measurement service that would carry it out is not part of this build, so running it does nothing.
package app.measurement;

public final class FrontendRunnable implements Runnable {
    public final int mode;
    public Object target;

    public FrontendRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
