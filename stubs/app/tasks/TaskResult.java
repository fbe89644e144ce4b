// Stand-in for the result a task callback receives.
package app.tasks;

public class TaskResult {
}
