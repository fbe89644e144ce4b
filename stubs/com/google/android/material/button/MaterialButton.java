// Stand-in for Material's MaterialButton: a Button that can be checked and takes its background from ButtonHelper.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean checked;

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }
}
