// Stand-in for the Crashlytics core: its start time and its workers, whose common worker runs log tasks.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

public final class CrashlyticsCore {
    /** When the core started, in milliseconds. */
    public final long startTime = System.currentTimeMillis();
    public final CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers();
}
