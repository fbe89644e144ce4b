/*
 * Holds a badge's display settings as public mutable fields and flattens them into a Parcel so
 * they can cross process or save-state boundaries. A Parcel is read back sequentially, so the
 * write order in writeToParcel is the order that any reader of this parcel has to follow.
 */
package app.badge;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ParcelableCreator;

import java.util.Locale;

public final class BadgeState implements Parcelable {
    /**
     * Android looks up this static field, named CREATOR, to rebuild instances from a Parcel; here
     * it is a ParcelableCreator built with 20.
     */
    public static final Parcelable.Creator<BadgeState> CREATOR = new ParcelableCreator(20);

    public int number;
    public int maxCharacterCount;
    public int maxNumber;

    public CharSequence charSequenceText;
    public int alpha;
    public String text;
    public String contentDescription;
    public Integer labelPaddingStart;
    public Integer labelPaddingEnd;
    public Integer backgroundColorRes;
    public Integer textColorRes;
    public Integer iconRes;
    public Integer iconPadding;
    public Integer iconBackgroundColor;
    public Integer iconTextColor;
    public Integer badgeColor;
    public Integer badgeWidth;
    public Integer badgeHeight;
    public Integer badgeRadius;
    public Integer badgeGravity;
    public Integer badgeMargin;
    public Integer badgeShadow;
    public Integer badgeSpacing;
    public int badgeStyle;
    public Integer badgeTextSize;
    public int horizontalOffset;
    public int verticalOffset;
    public Boolean visible;
    public Boolean autoHide;
    public Locale locale;
    
    /**
     * alpha 255 is fully opaque on the 0 to 255 alpha scale. number, maxCharacterCount and
     * maxNumber all start at -2, and visible starts true.
     */
    public BadgeState() {
        alpha = 255;
        maxCharacterCount = -2;
        number = -2;
        maxNumber = -2;
        visible = true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(badgeStyle);
        parcel.writeSerializable(backgroundColorRes);
        parcel.writeSerializable(textColorRes);
        parcel.writeSerializable(iconRes);
        parcel.writeSerializable(iconPadding);
        parcel.writeSerializable(iconBackgroundColor);
        parcel.writeSerializable(iconTextColor);
        parcel.writeSerializable(badgeColor);
        parcel.writeInt(alpha);
        parcel.writeString(text);
        parcel.writeInt(maxCharacterCount);
        parcel.writeInt(number);
        parcel.writeInt(maxNumber);
        // toString on a String returns the same String, so this writes contentDescription as it
        // is, or null.
        String str = contentDescription;
        parcel.writeString(str != null ? str.toString() : null);
        // charSequenceText may be a styled CharSequence; converting it to a String drops any
        // spans, so only its plain characters are written.
        CharSequence charSequence = charSequenceText;
        parcel.writeString(charSequence != null ? charSequence.toString() : null);
        parcel.writeInt(horizontalOffset);
        parcel.writeInt(verticalOffset);
        parcel.writeSerializable(labelPaddingStart);
        parcel.writeSerializable(labelPaddingEnd);
        parcel.writeSerializable(badgeWidth);
        parcel.writeSerializable(badgeHeight);
        parcel.writeSerializable(badgeRadius);
        parcel.writeSerializable(badgeGravity);
        parcel.writeSerializable(badgeMargin);
        parcel.writeSerializable(badgeShadow);
        parcel.writeSerializable(badgeTextSize);
        parcel.writeSerializable(badgeSpacing);
        parcel.writeSerializable(visible);
        parcel.writeSerializable(locale);
        parcel.writeSerializable(autoHide);
    }

    /**
     * This constructor sets nothing, unlike the no-argument one: alpha and the three counts stay
     * 0, and visible stays null.
     */
    public BadgeState(int i) {}
}
