// Stand-in for the Material badge state creator. No job reads a BadgeState back from a parcel.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.badge.BadgeState;

public final class ParcelableCreator implements Parcelable.Creator {
    public ParcelableCreator(int kind) {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("BadgeState is not read back");
    }

    @Override
    public final Object[] newArray(int size) {
        return new BadgeState[size];
    }
}
