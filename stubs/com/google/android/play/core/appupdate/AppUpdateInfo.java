// Stand-in for Play Core's AppUpdateInfo: updateAvailability() (1 none, 2 available), installStatus()
// (11 downloaded); c the update flow's intent and d whether that flow was started (library-internal
// fields, with no public names).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    public PendingIntent c;
    public boolean d;

    public AppUpdateInfo(int availability, int installStatus) {
        this.updateAvailability = availability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }
}
