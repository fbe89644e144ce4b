// Stand-in for the Play services task-pair listener: the returned task completes when both tasks have.
package app.completion;

import app.async.ResultListener;
import app.measurement.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import tasks.Task;

public final class CompletionCallback implements Task.Listener {
    public final ResultListener source;
    public final AtomicBoolean oneDone;

    public CompletionCallback(ResultListener source, AtomicBoolean oneDone, ValueHolder token, int kind) {
        this.source = source;
        this.oneDone = oneDone;
    }

    /**
     * A failure or cancellation completes the pair's task at once; a success does so only when the
     * other task has already completed, and its result becomes the pair's.
     */
    @Override
    public final void onComplete(Task task) {
        Task pair = source.task;
        if (task.canceled) {
            pair.trySetCanceled();
        } else if (!task.isSuccessful()) {
            pair.trySetException(task.getException());
        } else if (oneDone.getAndSet(true)) {
            pair.trySetResult(task.getResult());
        }
    }
}
