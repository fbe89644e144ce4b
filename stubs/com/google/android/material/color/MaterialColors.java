// Stand-in for Material's MaterialColors.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    /** The colour the view's theme gives the attribute; an unset attribute throws. */
    public static int getColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute 0x" + Integer.toHexString(attr) + " is not set");
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
