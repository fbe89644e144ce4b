// Stand-in for an AndroidX fragment operation.
package fragments;

public interface FragmentOperation {
    void execute();
}
