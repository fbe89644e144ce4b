// Stand-in for Play Core's TaskCompletionSource: completes its task once, with a result or a failure.
package common;

import com.google.android.play.core.tasks.Task;

public final class TaskCompletion {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
