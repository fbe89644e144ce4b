// Stand-in for the data transport's schedule callback; kind picks how the outcome is handled.
package scheduling;

public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }
}
