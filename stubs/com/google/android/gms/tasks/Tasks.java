// Stand-in for the Play services Tasks helpers.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forResult(Object result) {
        Task task = new Task();
        task.trySetResult(result);
        return task;
    }
}
