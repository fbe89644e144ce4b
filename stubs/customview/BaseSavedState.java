// Stand-in for the AndroidX AbsSavedState: the view's superclass state, then the subclass's own.
package customview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class BaseSavedState extends AbsSavedState {
    public BaseSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }

    public BaseSavedState(Parcelable superState) {
        super(superState);
    }
}
