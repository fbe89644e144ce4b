// Stand-in for Play services' completion listener.
package tasks;

public interface CompletionListener {
    void onComplete();
}
