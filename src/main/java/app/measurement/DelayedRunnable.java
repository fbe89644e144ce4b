/*
 * Deferred step that applies a captured StateSnapshot to a frontend: run first sets it as the
 * owner's state, then passes it with the stored timestamp and force flag to the static
 * updateState.
 */
package app.measurement;

public final class DelayedRunnable implements Runnable {
    public final MeasurementFrontend owner;
    public final StateSnapshot entry;
    public final long timestamp;
    public final boolean force;
    public final int mode;

    public DelayedRunnable(MeasurementFrontend frontend, StateSnapshot snapshot, long timestamp, boolean force, int mode) {
        this.mode = mode;
        this.entry = snapshot;
        this.timestamp = timestamp;
        this.force = force;
        this.owner = frontend;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 passes false as updateState's fourth argument; every other mode passes true.
        switch(this.mode) {
            case 0: 
                owner.setState(entry);
                MeasurementFrontend.updateState(owner, entry, timestamp, false, force);
                return;
            default: 
                owner.setState(entry);
                MeasurementFrontend.updateState(owner, entry, timestamp, true, force);
                return;
        }
    }
}
