// Stand-in for the measurement consent state a frontend applies.
package app.measurement;

public final class StateSnapshot {
}
