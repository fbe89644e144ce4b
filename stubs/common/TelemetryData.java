// Stand-in for the Play services telemetry payload; the stand-in client sends none.
package common;

import java.util.List;

public final class TelemetryData {
    public TelemetryData(int version, List<InvocationRecord> records) {
    }
}
