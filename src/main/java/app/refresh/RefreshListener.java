/*
 * Alias subclass that passes type, owner and the SwipeRefreshLayout unchanged to
 * refresh.RefreshListener and adds nothing.
 */
package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * refresh.RefreshListener under the name some callers use.
 */
public final class RefreshListener extends refresh.RefreshListener {
    public RefreshListener(int type, Object owner, SwipeRefreshLayout layout) {
        super(type, owner, layout);
    }
}
