// Stand-in for a library component run by a posted task.
package core;

public interface Component {
    void execute();
}
