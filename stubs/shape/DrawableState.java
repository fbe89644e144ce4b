// Stand-in for Material's MaterialShapeDrawable state: the stroke.
package shape;

import android.content.res.ColorStateList;

public final class DrawableState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
