// Stand-in for the AndroidX arch-core TaskExecutor.
package androidx.arch.core.executor;

public abstract class TaskExecutor {
}
