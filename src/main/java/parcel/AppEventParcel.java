/*
 * Safe-parcelable that carries one flag and two binders. The constructor turns the first binder
 * into an EventListenerBinder: it uses the local interface when the binder belongs to this process
 * and wraps it in an EventListenerProxy otherwise. writeToParcel writes the flag as field 1, the
 * listener's binder as field 2 and the second binder as field 3.
 */
package parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.L5_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import client.EventListenerBinder;
import client.EventListenerProxy;

public final class AppEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new app.measurement.ParcelCreator(18);
    public final IBinder binder;
    public final boolean enabled;
    public final EventListenerBinder listener;

    public AppEventParcel(boolean z, IBinder iBinder, IBinder iBinder2) {
        EventListenerBinder listenerBinder;
        this.enabled = z;
        if (iBinder != null) {
            int adsFlag = L5_2.w;
            // queryLocalInterface returns an object only when this descriptor matches the local
            // binder; otherwise the result fails the instanceof test and the proxy path is taken.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof EventListenerBinder) {
                listenerBinder = (EventListenerBinder) queryLocalInterface;
            } else {
                listenerBinder = new EventListenerProxy(iBinder);
            }
        } else {
            // A null first binder leaves listener null, and writeToParcel then writes a null
            // binder for field 2.
            listenerBinder = null;
        }
        this.listener = listenerBinder;
        this.binder = iBinder2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginVariableData returns the start offset that finishVariableData needs to record the
        // total length, so these two calls must surround every field write.
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        // Field 1 is written by hand: a header declaring 4 bytes, followed by the flag as one int.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IInterface iInterface = this.listener;
        // The listener is turned back into its binder, so a local listener and a proxy are written
        // the same way.
        SafeParcelWriter.writeIBinder(parcel, 2, iInterface == null ? null : iInterface.asBinder());
        SafeParcelWriter.writeIBinder(parcel, 3, this.binder);
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
