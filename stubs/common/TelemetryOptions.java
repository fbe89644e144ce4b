// Stand-in for the Play services telemetry logging options.
package common;

public final class TelemetryOptions {
    public TelemetryOptions(String api) {
    }
}
