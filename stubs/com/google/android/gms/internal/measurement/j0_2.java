// Stand-in for the measurement client behind Firebase Analytics: runs each task at once.
package com.google.android.gms.internal.measurement;

public final class j0_2 {
    public final void f(Runnable task) {
        task.run();
    }
}
