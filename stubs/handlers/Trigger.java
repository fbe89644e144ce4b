// Stand-in for a library action run on demand.
package handlers;

public interface Trigger {
    void perform();
}
