// Stand-in for Play Core's Tasks: tasks that are already complete.
package com.google.android.play.core.tasks;

import common.TaskCompletion;

public final class Tasks {
    public static Task completed(Object result) {
        TaskCompletion completion = new TaskCompletion();
        completion.setResult(result);
        return completion.task;
    }

    public static Task failed(Exception exception) {
        TaskCompletion completion = new TaskCompletion();
        completion.setException(exception);
        return completion.task;
    }
}
