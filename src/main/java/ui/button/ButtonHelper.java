/*
 * Builds and updates the layered background of a MaterialButton. rebuildBackground creates a
 * RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable, an overlay at
 * index 0 and the tinted background at index 1, with a separate shape as its mask. The getters
 * reach back into that tree by layer index, and the setters push shape, stroke and inset changes
 * into the existing layers. Before rebuildBackground runs, the getters return null, so earlier
 * changes only update the fields.
 */
package ui.button;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import androidx.core.view.ViewCompat;

import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class ButtonHelper {
    public PorterDuff.Mode backgroundTintMode;
    public boolean checkable;
    public boolean enabled;
    public int iconTint;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public final MaterialButton materialButton;
    public boolean toggled;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable shapeDrawable;
    /**
     * When true, the overlay layer's stroke takes a color resolved from the button's theme; when
     * false, its stroke color is 0.
     */
    public boolean useStrokeThemeColor = false;
    public boolean initialized = false;

    public ButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        toggled = false;
        enabled = true;
        materialButton = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * A RippleDrawable built with content and mask has two layers, so layer 1 is the mask here;
     * three or more layers pick layer 2, and fewer than two, or no rebuild yet, give null.
     */
    public final Shapeable getMaskDrawable() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2)
                return (Shapeable) rippleDrawable.getDrawable(2);
            return (Shapeable) rippleDrawable.getDrawable(1);
        }
        return null;
    }

    // false returns the background layer, true the overlay layer drawn beneath it
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean toggled) {
        // The casts hold only for a background built by rebuildBackground, where ripple layer 0 is
        // the InsetDrawable wrapping the two-layer LayerDrawable.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0)
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable
                            .getDrawable(0)).getDrawable())
                    .getDrawable(!toggled ? 1 : 0);
        return null;
    }

    /**
     * The field is set first so a later rebuild uses it, then each live layer that exists is
     * reshaped: background, overlay and mask.
     */
    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;

        if (getMaterialShapeDrawable(false) != null)
            getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        if (getMaterialShapeDrawable(true) != null)
            getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        if (getMaskDrawable() != null)
            getMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
    }

    // Changes the vertical insets while keeping the content padding in place
    public final void setVerticalInsets(int top, int bottom) {
        WeakHashMap animatorMap = ViewCompat.sViewPropertyAnimatorMap;
        int startPadding = materialButton.getPaddingStart();
        int topPadding = materialButton.getPaddingTop();
        int endPadding = materialButton.getPaddingEnd();
        int bottomPadding = materialButton.getPaddingBottom();
        int prevInsetTop = insetTop;
        int prevInsetBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        // Rebuilds when initialized is false, so the new insets reach a fresh InsetDrawable.
        if (!initialized)
            rebuildBackground();
        // Padding moves by the inset change, e.g. top padding 20 with the top inset going from 6
        // to 10 becomes 20 + 10 - 6 = 24, so the content keeps its distance from the inset
        // background edge.
        materialButton.setPaddingRelative(startPadding,
                topPadding + top - prevInsetTop,
                endPadding, bottomPadding + bottom - prevInsetBottom);
    }

    /**
     * Each call builds new drawables from the current fields and replaces the button's background,
     * so any state set on the previous layers is lost; the background layer is then fetched again
     * from the new tree.
     */
    public final void rebuildBackground() {
        MaterialShapeDrawable materialShapeDrawable =
                new MaterialShapeDrawable(shapeAppearanceModel);
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, backgroundTint);
        if (backgroundTintMode != null)
            DrawableCompat.setTintMode(materialShapeDrawable, backgroundTintMode);
        float borderWidth = strokeWidth;
        ColorStateList colorStateList = strokeColor;
        MaterialShapeDrawable.MaterialShapeDrawableState drawableState = materialShapeDrawable.drawableState;
        // Width and color go straight into the drawable state; invalidateSelf redraws for the
        // width, and onStateChange runs only when the color object differs, so the new color is
        // resolved against the current state.
        drawableState.strokeWidth = borderWidth;
        materialShapeDrawable.invalidateSelf();
        if (drawableState.strokeColor != colorStateList) {
            drawableState.strokeColor = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        MaterialShapeDrawable innerDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        innerDrawable.setTint(0);
        float strokeWidth = this.strokeWidth;
        // Same choice of overlay stroke color that updateStroke makes: a themed color when
        // useStrokeThemeColor is set, otherwise 0.
        int n = this.useStrokeThemeColor ?
                MaterialColors.getColor(this.materialButton, 2130903334) : 0;
        MaterialShapeDrawable.MaterialShapeDrawableState state = innerDrawable.drawableState;
        state.strokeWidth = strokeWidth;
        innerDrawable.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(n);
        if (state.strokeColor != valueOf) {
            state.strokeColor = valueOf;
            innerDrawable.onStateChange(innerDrawable.getState());
        }
        shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        DrawableCompat.setTint(shapeDrawable, -1);
        ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        Drawable[] drawables = new Drawable[2];
        drawables[0] = innerDrawable;
        drawables[1] = materialShapeDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // The insets wrap both layers, so the background and overlay shrink inside the button
        // bounds while the mask is not inset.
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) layerDrawable, insetLeft, insetTop, insetRight,
                insetBottom);
        rippleDrawable = new RippleDrawable(rippleColorStateList, (Drawable) insetDrawable,
                (Drawable) shapeDrawable);
        MaterialButton button = materialButton;
        button.setInternalBackground(rippleDrawable);
        materialShapeDrawable = getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            // The new background layer takes its elevation from the iconTint field and the
            // button's current drawable state, so it matches pressed or checked state at once.
            materialShapeDrawable.setElevation((float) iconTint);
            materialShapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    // Reapplies the stroke to the background layer and its overlay layer
    public final void updateStroke() {
        // Stays 0, the overlay stroke color, unless useStrokeThemeColor is set. The overlay is
        // updated only when the background layer exists, so before rebuildBackground the whole
        // method does nothing.
        int n = 0;
        MaterialShapeDrawable materialShapeDrawable;
        if ((materialShapeDrawable = getMaterialShapeDrawable(false)) != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            MaterialShapeDrawable.MaterialShapeDrawableState drawableState = materialShapeDrawable.drawableState;
            drawableState.strokeWidth = f;
            materialShapeDrawable.invalidateSelf();
            if (drawableState.strokeColor != colorStateList) {
                drawableState.strokeColor = colorStateList;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if ((materialShapeDrawable = getMaterialShapeDrawable(true)) != null) {
                f = this.strokeWidth;
                if (this.useStrokeThemeColor)
                    n = MaterialColors.getColor(this.materialButton, 2130903334);
                colorStateList = ColorStateList.valueOf(n);
                MaterialShapeDrawable.MaterialShapeDrawableState drawableState2 = materialShapeDrawable.drawableState;
                drawableState2.strokeWidth = f;
                materialShapeDrawable.invalidateSelf();
                if (drawableState2.strokeColor != colorStateList) {
                    drawableState2.strokeColor = colorStateList;
                    materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
                }
            }
        }
    }
}
