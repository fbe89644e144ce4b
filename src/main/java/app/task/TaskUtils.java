/*
 * Helpers over Play services Tasks. whenAll registers one CompletionCallback on both tasks,
 * sharing a TaskCompletionSource, an AtomicBoolean and a ValueHolder, and returns the source's
 * task for the caller to wait on.
 */
package app.task;

import app.completion.CompletionCallback;
import app.executor.SwitchingExecutor;
import app.measurement.ValueHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskUtils {

    public static final SwitchingExecutor NO_THREAD_LOCAL_EXECUTOR = new SwitchingExecutor(1);

    public static Task whenAll(Task task1, Task task2) {
        ValueHolder currentToken = new ValueHolder(6);
        // The completion source is created with the holder's value as its token argument.
        TaskCompletionSource resultToken = new TaskCompletionSource((ValueHolder) currentToken.value);
        AtomicBoolean done = new AtomicBoolean(false);
        CompletionCallback callback = new CompletionCallback(resultToken, done, currentToken, 8);
        SwitchingExecutor executor = NO_THREAD_LOCAL_EXECUTOR;
        task1.addOnCompleteListener(executor, callback);
        task2.addOnCompleteListener(executor, callback);
        return resultToken.getTask();
    }
}
