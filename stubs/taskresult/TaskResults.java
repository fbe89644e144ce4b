// Stand-in for Play Core's Tasks: tasks that are already complete.
package taskresult;

import common.TaskCompletion;
import com.google.android.play.core.tasks.Task;

public final class TaskResults {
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
