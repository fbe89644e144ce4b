// Stand-in for the Play services TaskCompletionSource: completes its task once.
package listeners;

import app.async.Task;

public class ResultListener {
    public final Task task = new Task();

    public final void setResult(Object result) {
        if (!task.trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public final void setException(Exception e) {
        if (!task.trySetException(e)) throw new IllegalStateException("Task is already complete");
    }
}
