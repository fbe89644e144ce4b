/*
 * Binder client for the measurement service: the base class is given the start action, interface
 * descriptor and version floor, and createServiceInterface turns the connected IBinder into the
 * service interface.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ConnectedListener;
import common.FailedListener;
import common.ServiceClientBase;

public final class MeasurementServiceClient extends ServiceClientBase {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.measurement.START";
  }
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // No binder gives no interface.
        if (iBinder == null) {
            return null;
  }
        // A binder from the same process returns its local service object, which is used directly;
        // otherwise calls go through a proxy over the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
      if (queryLocalInterface instanceof MeasurementService) {
        return (MeasurementService) queryLocalInterface;
    }
    return new MeasurementServiceProxy(iBinder);
}

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    public MeasurementServiceClient(int id, ConnectedListener connectedListener, FailedListener failedListener, Context context, Looper looper) {
        super(id, connectedListener, failedListener, context, looper);
    }
}
