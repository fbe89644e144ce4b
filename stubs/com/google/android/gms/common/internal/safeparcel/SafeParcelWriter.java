// Stand-in for Play services' SafeParcelWriter: writes the fields of a safe parcel.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

public final class SafeParcelWriter {
    /**
     * Parcel fields: a header int holds the field id in its low 16 bits and the size in its high
     * 16 bits, or 0xFFFF there with the size in the next int. beginVariableData opens such a
     * field (returns where its data starts), finishVariableData closes it, writeHeader writes a
     * short header.
     */
    public static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Always the short header: a size of 0xFFFF or more is not switched to the long form as in
        // Play services.
        parcel.writeInt(size << 16 | id);
    }

    /** Writes a binder field; a null binder is left out. */
    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        if (binder != null) {
            int start = beginVariableData(parcel, id);
            parcel.writeStrongBinder(binder);
            finishVariableData(parcel, start);
        }
    }
}
