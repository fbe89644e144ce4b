// Stand-in for Play services' listener holder: the listener and the lock it is called under.
package tasks;

public final class ListenerHolder {
    public final Object lock = new Object();
    public CompletionListener listener;
}
