/*
 * Round-trips parcelable state and checks a binder listener lookup, then drives a Material
 * button's background helper and the ordering of buttons in a toggle group. roundTrip writes a
 * value to a pooled Parcel, rewinds it and reads it back through the type's CREATOR. The helper
 * test changes insets, stroke and shape on a real button and reads the results from the button's
 * padding and from the helper's drawables. The ordering test sorts buttons in mixed states with
 * the group's comparator.
 */
package com.selviro.medi_status_downloader;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.*;
import android.view.AbsSavedState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import app.badge.BadgeState;
import client.EventListenerBinder;
import parcel.AppEventParcel;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import ui.button.ButtonHelper;
import ui.button.ButtonOrderComparator;
import ui.button.SavedState;

/** The event parcel's listener, the button state's round trip and the button background helper and ordering. */
@RunWith(RobolectricTestRunner.class)
public class LibraryParcelsTest {
    /**
     * Without setDataPosition(0) the read would start at the end of the written data. recycle runs
     * in finally so the Parcel goes back to the pool even if reading throws.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void sameProcessListenerButtonAndBadgeStateSurviveAParcel() {
        // A same-process binder hands over its own listener object.
        Binder local = new Binder();
        EventListenerBinder listener = () -> local;
        // Attaching the listener under this descriptor lets the parcel find the local object
        // instead of wrapping the binder.
        local.attachInterface(listener, "com.google.android.gms.ads.internal.client.IAppEventListener");
        assertSame(listener, new AppEventParcel(true, local, null).listener);

        // EMPTY_STATE serves as the super state, so only the checked flag is written and read
        // back.
        SavedState checked = new SavedState(AbsSavedState.EMPTY_STATE);
        checked.checked = true;
        assertTrue(roundTrip(checked, SavedState.CREATOR).checked);

        BadgeState badge = new BadgeState();
        badge.horizontalOffset = 4;
        badge.verticalOffset = 7;
        badge.locale = Locale.FRANCE;
        BadgeState back = roundTrip(badge, BadgeState.CREATOR);
        assertEquals(4, back.horizontalOffset);
        assertEquals(7, back.verticalOffset);
        assertEquals(Locale.FRANCE, back.locale);
    }

    @Test
    public void buttonBackgroundPaddingAndOrder() {
        Context context = RuntimeEnvironment.getApplication();
        MaterialButton button = new MaterialButton(context, null);
        button.setPaddingRelative(5, 20, 5, 8);
        ButtonHelper helper = new ButtonHelper(button, new ShapeAppearanceModel());
        helper.insetTop = 4;
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        // New padding is the old padding minus the old inset plus the new one: top 20 − 4 + 10 =
        // 26, and bottom 8 − 0 + 2 = 10.
        helper.setVerticalInsets(10, 2);
        assertEquals(26, button.getPaddingTop());
        assertEquals(10, button.getPaddingBottom());
        // Setting the insets leaves the helper's ripple drawable as the button's background.
        assertSame(helper.rippleDrawable, button.getBackground());
        // false returns the main shape, which carries the stroke width 3 and red; true returns the
        // overlay, whose stroke color is 0.
        MaterialShapeDrawable background = helper.getMaterialShapeDrawable(false);
        MaterialShapeDrawable overlay = helper.getMaterialShapeDrawable(true);
        assertEquals(3f, background.drawableState.strokeWidth, 0f);
        assertEquals(Color.RED, background.drawableState.strokeColor.getDefaultColor());
        assertEquals(0, overlay.drawableState.strokeColor.getDefaultColor());
        assertSame(helper.shapeDrawable, helper.getMaskDrawable());

        ShapeAppearanceModel model = new ShapeAppearanceModel();
        // One model is pushed to the background, the overlay and the mask shape together, so the
        // three stay the same shape.
        helper.setShapeAppearanceModel(model);
        assertSame(model, background.shapeAppearanceModel);
        assertSame(model, overlay.shapeAppearanceModel);
        assertSame(model, helper.shapeDrawable.shapeAppearanceModel);
        helper.strokeWidth = 6;
        // The stroke width is copied into the drawables only when updateStroke runs, and it goes
        // to both shapes.
        helper.updateStroke();
        assertEquals(6f, background.drawableState.strokeWidth, 0f);
        assertEquals(6f, overlay.drawableState.strokeWidth, 0f);

        // Unchecked before checked, unpressed before pressed, then by position (outside the group first).
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context, null);
        MaterialButton checked = new MaterialButton(context, null);
        MaterialButton pressed = new MaterialButton(context, null);
        group.addView(button);
        group.addView(checked);
        group.addView(pressed);
        checked.checked = true;
        pressed.setPressed(true);
        MaterialButton outside = new MaterialButton(context, null);
        // The input order is mixed so that every rule (outside the group, checked, pressed,
        // position) decides at least one pair.
        List<MaterialButton> buttons = new ArrayList<>(Arrays.asList(checked, pressed, button, outside));
        buttons.sort(new ButtonOrderComparator(group));
        assertEquals(Arrays.asList(outside, button, pressed, checked), buttons);
    }
}
