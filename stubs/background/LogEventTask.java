// Stand-in for the measurement library's posted event-logging task: writes the event to Logcat.
package background;

import android.os.Bundle;
import android.util.Log;

import versioning.TypedHolder;

public final class LogEventTask implements Runnable {
    public final TypedHolder owner;
    public final String appId;
    public final String name;
    public final Bundle params;

    public LogEventTask(TypedHolder owner, String appId, String name, Bundle params) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event " + name + " for " + appId + ": " + params);
    }
}
