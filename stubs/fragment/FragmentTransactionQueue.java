// Stand-in for AndroidX FragmentManager's pending transactions.
package fragment;

public interface FragmentTransactionQueue {
    void executePending(boolean allowStateLoss);

    void flush();
}
