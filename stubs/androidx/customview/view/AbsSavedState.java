// Stand-in for the AndroidX AbsSavedState: the view's superclass state, then the subclass's own.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds on the platform android.view.AbsSavedState, where AndroidX's class implements Parcelable
 * itself.
 */
public abstract class AbsSavedState extends android.view.AbsSavedState {
    public AbsSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }

    public AbsSavedState(Parcelable superState) {
        super(superState);
    }
}
