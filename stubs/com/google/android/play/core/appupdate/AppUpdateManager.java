// Stand-in for Play Core's AppUpdateManager. With no Play Store here, every check finds no update
// (availability 1, install status 0), so the caller's no-update path runs.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import appupdate.ListenerRegistry;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

public final class AppUpdateManager {
    public final String packageName;
    public final ListenerRegistry registry = new ListenerRegistry();

    public AppUpdateManager(Context context) {
        this.packageName = context.getPackageName();
    }

    /** The update info task: it succeeds with "no update available". */
    public Task getAppUpdateInfo() {
        registry.logger.info("requestUpdateInfo(%s)", packageName);
        return Tasks.completed(new AppUpdateInfo(1, 0));
    }

    /** Completes a downloaded update; nothing is ever downloaded here, so the task fails. */
    public Task completeUpdate() {
        return Tasks.failed(new ApiException(new Status(-1, "No downloaded update to install", null, null)));
    }

    public synchronized void unregisterListener(Object listener) {
        synchronized (registry) {
            registry.logger.debug("unregisterListener");
            registry.listeners.remove(listener);
            registry.update();
        }
    }
}
