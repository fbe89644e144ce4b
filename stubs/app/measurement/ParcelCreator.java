// Stand-in for the Play services safe-parcel creators of BooleanParcel (kind 17) and AppEventParcel.
// No job reads either back from a parcel.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AppEventParcel;
import parcel.BooleanParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("safe parcels are not read back");
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 17 ? new BooleanParcel[size] : new AppEventParcel[size];
    }
}
