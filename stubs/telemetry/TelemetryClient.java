// Stand-in for the Play services telemetry client: sends nothing, and each log succeeds at once.
package telemetry;

import android.content.Context;

import api.ApiSettings;
import common.TelemetryData;
import common.TelemetryOptions;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient {
    public static final Object API = new Object();

    public TelemetryClient(Context context, Object api, TelemetryOptions options, ApiSettings settings) {
    }

    public final Task log(TelemetryData data) {
        Task task = new Task();
        task.trySetResult(null);
        return task;
    }
}
