// Stand-in for the Play services TaskCompletionSource made with a cancellation token.
package app.async;

import app.measurement.ValueHolder;

public final class ResultListener extends listeners.ResultListener {
    /** The token is not watched: nothing here cancels the task. */
    public ResultListener(ValueHolder token) {
    }
}
