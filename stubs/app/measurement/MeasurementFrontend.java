// Stand-in for the measurement frontend that applies state snapshots.
package app.measurement;

public final class MeasurementFrontend extends BaseInitializer {
    public ScheduledTask triggerTask;
    public StateSnapshot state;
    public StateSnapshot applied;
    public long appliedTime = Long.MIN_VALUE;

    public MeasurementFrontend(MeasurementRuntime runtime) {
        super(runtime);
    }

    @Override
    public final boolean tryInitialize() {
        return false;
    }

    public final void setState(StateSnapshot snapshot) {
        state = snapshot;
    }

    /** This runtime has no worker thread of its own, so every thread qualifies. */
    public final void checkOnWorkerThread() {
    }

    /** Applies the snapshot when forced or newer than the one applied. */
    public static void updateState(MeasurementFrontend frontend, StateSnapshot snapshot, long time, boolean changed, boolean force) {
        if (force || time > frontend.appliedTime) {
            frontend.applied = snapshot;
            frontend.appliedTime = time;
        }
    }
}
