// Stand-in for the measurement feature flags that MeasurementConfig reads.
package app.measurement;

public enum ConfigFlags {
    DEDUPE_TIMESTAMPS
}
