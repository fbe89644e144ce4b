// Stand-in for the Material button saved-state creator.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import ui.button.SavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public ParcelCreator(int kind) {
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new SavedState(parcel, loader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedState[size];
    }
}
