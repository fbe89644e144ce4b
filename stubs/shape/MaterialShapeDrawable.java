// Stand-in for Material's MaterialShapeDrawable: its bounds filled with the tint, outlined with the stroke.
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable implements RippleShapeDrawable {
    public final DrawableState drawableState = new DrawableState();
    public ShapeAppearanceModel shapeAppearanceModel;
    public float elevation;
    private ColorStateList tint;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private ColorFilter colorFilter;
    private int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
    }

    /** Elevation overlays are not drawn here, so the theme needs no reading. */
    public final void initializeElevationOverlay(Context context) {
    }

    @Override
    public final void setShapeAppearanceModel(ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
        invalidateSelf();
    }

    public final void setElevation(float elevation) {
        this.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        invalidateSelf();
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    /** Colours follow the state on the next draw; always reports a change. */
    @Override
    public final boolean onStateChange(int[] state) {
        invalidateSelf();
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        int[] state = getState();
        paint.setAlpha(alpha);
        if (tint != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColorFilter(colorFilter != null ? colorFilter
                    : new PorterDuffColorFilter(tint.getColorForState(state, tint.getDefaultColor()), tintMode));
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(rect, paint);
        }
        ColorStateList stroke = drawableState.strokeColor;
        float width = drawableState.strokeWidth;
        if (stroke != null && width > 0f) {
            paint.setColorFilter(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(stroke.getColorForState(state, stroke.getDefaultColor()));
            rect.inset(width / 2f, width / 2f);
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
