// Stand-in for the Play services service client base; it never binds here.
package common;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClientBase {
    public ServiceClientBase(int id, ConnectedListener connected, FailedListener failed, Context context, Looper looper) {
    }

    public abstract int getMinApkVersion();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();
}
