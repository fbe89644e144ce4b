// Stand-in for Play Core's Tasks: tasks that are already complete.
package taskresult;

import common.TaskCompletion;
import common.TaskHandle;

public final class TaskResults {
    public static TaskHandle completed(Object result) {
        TaskCompletion completion = new TaskCompletion();
        completion.setResult(result);
        return completion.task;
    }

    public static TaskHandle failed(Exception exception) {
        TaskCompletion completion = new TaskCompletion();
        completion.setException(exception);
        return completion.task;
    }
}
