// Stand-in for Crashlytics' workers: only the common worker is used here.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorkers {
    public final CrashlyticsWorker common = new CrashlyticsWorker();
}
