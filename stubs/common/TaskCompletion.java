// Stand-in for Play Core's TaskCompletionSource: completes its task once, with a result or a failure.
package common;

public final class TaskCompletion {
    public final TaskHandle task = new TaskHandle();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
