// Stand-in for the Material badge state creator: reads a BadgeState in the order writeToParcel writes it.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import app.badge.BadgeState;

public final class ParcelableCreator implements Parcelable.Creator {
    public ParcelableCreator(int kind) {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        BadgeState state = new BadgeState(0);
        state.badgeStyle = parcel.readInt();
        state.backgroundColorRes = (Integer) parcel.readSerializable();
        state.textColorRes = (Integer) parcel.readSerializable();
        state.iconRes = (Integer) parcel.readSerializable();
        state.iconPadding = (Integer) parcel.readSerializable();
        state.iconBackgroundColor = (Integer) parcel.readSerializable();
        state.iconTextColor = (Integer) parcel.readSerializable();
        state.badgeColor = (Integer) parcel.readSerializable();
        state.alpha = parcel.readInt();
        state.text = parcel.readString();
        state.maxCharacterCount = parcel.readInt();
        state.number = parcel.readInt();
        state.maxNumber = parcel.readInt();
        state.contentDescription = parcel.readString();
        state.charSequenceText = parcel.readString();
        state.horizontalOffset = parcel.readInt();
        state.verticalOffset = parcel.readInt();
        state.labelPaddingStart = (Integer) parcel.readSerializable();
        state.labelPaddingEnd = (Integer) parcel.readSerializable();
        state.badgeWidth = (Integer) parcel.readSerializable();
        state.badgeHeight = (Integer) parcel.readSerializable();
        state.badgeRadius = (Integer) parcel.readSerializable();
        state.badgeGravity = (Integer) parcel.readSerializable();
        state.badgeMargin = (Integer) parcel.readSerializable();
        state.badgeShadow = (Integer) parcel.readSerializable();
        state.badgeTextSize = (Integer) parcel.readSerializable();
        state.badgeSpacing = (Integer) parcel.readSerializable();
        state.visible = (Boolean) parcel.readSerializable();
        state.locale = (Locale) parcel.readSerializable();
        state.autoHide = (Boolean) parcel.readSerializable();
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BadgeState[size];
    }
}
