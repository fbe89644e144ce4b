// Stand-in for the Play services Tasks helpers.
package app.futures;

import app.async.Task;

public final class Tasks {
    public static Task forResult(Object result) {
        Task task = new Task();
        task.trySetResult(result);
        return task;
    }
}
