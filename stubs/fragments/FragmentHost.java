// Stand-in for AndroidX fragment host: its fragment manager.
package fragments;

import fragment.FragmentTransactionQueue;

public final class FragmentHost {
    public FragmentTransactionQueue manager;
}
