package app.task;

import app.async.ResultListener;
import app.async.Task;
import app.async.TaskSource;
import app.completion.CompletionCallback;
import app.executor.SwitchingExecutor;
import app.measurement.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskUtils {

    public static final SwitchingExecutor NO_THREAD_LOCAL_EXECUTOR = new SwitchingExecutor(1);

    /**
     * Both sources share one callback and one AtomicBoolean, so completions of the pair are
     * handled through a single object feeding the returned task.
     */
    public static Task whenAll(TaskSource task1, TaskSource task2) {
        ValueHolder currentToken = new ValueHolder(6);
        ResultListener resultToken = new ResultListener((ValueHolder) currentToken.value);
        AtomicBoolean done = new AtomicBoolean(false);
        CompletionCallback callback = new CompletionCallback(resultToken, done, currentToken, 8);
        SwitchingExecutor executor = NO_THREAD_LOCAL_EXECUTOR;
        task1.addOnCompleteListener(executor, callback);
        task2.addOnCompleteListener(executor, callback);
        return resultToken.task;
    }
}
