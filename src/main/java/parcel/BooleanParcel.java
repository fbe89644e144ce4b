/*
 * Safe-parcelable holding one flag, written as field 1 in the same layout AppEventParcel uses for
 * its first field.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BooleanParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new app.measurement.ParcelCreator(17);
    public final boolean enabled;

    public BooleanParcel(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The begin and finish calls must surround the field so that the recorded length covers
        // it.
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
