// Stand-in for the Play services safe-parcel creators: kind 17 reads a BooleanParcel, any other kind an AppEventParcel.
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AppEventParcel;
import parcel.BooleanParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the safe-parcel layout: an object header (id 20293, then its size), then fields each
     * headed by id and size; field 1 is the flag, 2 and 3 the binders. Unknown fields are skipped.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) throw new IllegalArgumentException("Expected object header");
        int size = fieldSize(parcel, header);
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) throw new IllegalArgumentException("Size read is invalid");
        boolean enabled = false;
        IBinder listener = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int length = fieldSize(parcel, field);
            int start = parcel.dataPosition();
            int id = field & 0xFFFF;
            if (id == 1) {
                enabled = parcel.readInt() != 0;
            } else if (id == 2 && length > 0) {
                listener = parcel.readStrongBinder();
            } else if (id == 3 && length > 0) {
                binder = parcel.readStrongBinder();
            }
            parcel.setDataPosition(start + length);
        }
        if (parcel.dataPosition() != end) throw new IllegalArgumentException("Overread allowed size end=" + end);
        return kind == 17 ? new BooleanParcel(enabled) : new AppEventParcel(enabled, listener, binder);
    }

    /** The size sits in the header's high half, or in the next int when that half is 0xFFFF. */
    private static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 17 ? new BooleanParcel[size] : new AppEventParcel[size];
    }
}
