/*
 * Single-method callback through which a TaskResult is delivered.
 */
package callback;

import app.tasks.TaskResult;

public interface ResultCallback {
    void onResult(TaskResult taskResult);
}
