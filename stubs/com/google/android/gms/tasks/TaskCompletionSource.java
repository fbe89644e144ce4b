// Stand-in for the Play services TaskCompletionSource: completes its task once.
package com.google.android.gms.tasks;

import app.measurement.ValueHolder;

public class TaskCompletionSource {
    private final Task task = new Task();

    public TaskCompletionSource() {
    }

    /** The token is not watched: nothing here cancels the task. */
    public TaskCompletionSource(ValueHolder token) {
    }

    public Task getTask() {
        return task;
    }

    public final void setResult(Object result) {
        // Play services throws DuplicateTaskCompletionException, an IllegalStateException
        // subclass.
        if (!task.trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public final void setException(Exception e) {
        if (!task.trySetException(e)) throw new IllegalStateException("Task is already complete");
    }
}
