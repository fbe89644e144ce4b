// Stand-in for the AndroidX arch-core TaskExecutor base.
package app.tasks;

public abstract class ExecutorBase {
}
