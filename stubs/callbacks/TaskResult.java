// Stand-in for Play services' task.
package callbacks;

public interface TaskResult {
}
