// Stand-in for Play services' task completion listener.
package callbacks;

public interface CompletionListener {
    void onComplete(TaskResult task);
}
