// Stand-in for the Play services Task, under the name the task helpers take it by.
package app.async;

import tasks.PendingTask;

public class TaskSource extends PendingTask {
}
