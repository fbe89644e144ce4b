// Stand-in for the measurement default durations.
package defaults;

import java.time.Duration;

public final class DurationDefaults {
    /** Least time between two telemetry reports. */
    public static Duration reportInterval() {
        return Duration.ofMinutes(30);
    }
}
