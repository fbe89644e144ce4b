/*
 * Keeps a button's checked flag across view state saving and restoring, writing it after the
 * parent state as the int 1 or 0 and reading it back in the same order.
 */
package ui.button;

import parcel.ParcelCreator;
import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(13);
    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            SavedState.class.getClassLoader();
        }
        // Any value other than 1 reads as unchecked; this read must follow the super constructor's
        // so the parcel order matches writeToParcel.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * checked starts false here until it is set before writing.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
