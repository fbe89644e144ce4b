// Stand-in for the measurement service proxy over a remote binder.
package app.measurement;

import android.os.IBinder;

public final class MeasurementServiceProxy implements MeasurementService {
    public final IBinder binder;

    public MeasurementServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
