// Stand-in for the Play services task-pair listener: the returned task completes when both tasks have.
package app.completion;

import app.measurement.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionCallback implements OnCompleteListener {
    public final TaskCompletionSource source;
    public final AtomicBoolean oneDone;

    public CompletionCallback(TaskCompletionSource source, AtomicBoolean oneDone, ValueHolder token, int kind) {
        this.source = source;
        this.oneDone = oneDone;
    }

    /**
     * A failure or cancellation completes the pair's task at once; a success does so only when the
     * other task has already completed, and its result becomes the pair's.
     */
    @Override
    public final void onComplete(Task task) {
        Task pair = source.getTask();
        if (task.isCanceled()) {
            pair.trySetCanceled();
        } else if (!task.isSuccessful()) {
            pair.trySetException(task.getException());
        } else if (oneDone.getAndSet(true)) {
            pair.trySetResult(task.getResult());
        }
    }
}
