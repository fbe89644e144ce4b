// Stand-in for Material's RippleUtils.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;

public final class RippleUtils {
    /** A RippleDrawable needs a colour: a missing one becomes transparent. */
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList color) {
        return color != null ? color : ColorStateList.valueOf(0);
    }
}
