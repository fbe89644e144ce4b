// Stand-in for Material's MaterialShapeDrawable: holds its shape model and stroke state; it draws nothing.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable implements Shapeable {
    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    public ShapeAppearanceModel shapeAppearanceModel;

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
    }

    /** Elevation overlays are not drawn here, so the theme needs no reading. */
    public final void initializeElevationOverlay(Context context) {
    }

    @Override
    public final void setShapeAppearanceModel(ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
    }

    /** Nothing is drawn, so the elevation is not kept. */
    public final void setElevation(float elevation) {
    }

    /** Public, as ButtonHelper calls it after changing the stroke; nothing is drawn, so nothing changes. */
    @Override
    public final boolean onStateChange(int[] state) {
        return false;
    }

    /**
     * Nothing is painted here, while Material's MaterialShapeDrawable paints the shape's fill and
     * stroke.
     */
    @Override
    public final void draw(Canvas canvas) {
    }

    /**
     * The alpha is ignored here, while the library applies it to the fill and the stroke.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The drawable's state: the stroke. */
    public static final class MaterialShapeDrawableState {
        public float strokeWidth;
        public ColorStateList strokeColor;
    }
}
