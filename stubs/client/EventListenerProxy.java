// Stand-in for the Google Mobile Ads app-event listener proxy over a remote binder.
package client;

import android.os.IBinder;

public final class EventListenerProxy implements EventListenerBinder {
    public final IBinder binder;

    public EventListenerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
