// Stand-in for Play services' WakeLock, the reference-counted wake lock: a plain count, no system lock.
package com.google.android.gms.stats;

/**
 * Has no acquire(timeout), unlike Play services' WakeLock.
 */
public final class WakeLock {
    public final Object lock = new Object();
    public String tag;
    public int refCount;

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    public void forceRelease() {
        synchronized (lock) {
            refCount = 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (refCount > 0) {
                refCount--;
            }
        }
    }
}
