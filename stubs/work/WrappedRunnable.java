// Stand-in for the Play services wrapper a thread factory runs its work through.
package work;

public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
