/*
 * Orders the buttons of a MaterialButtonToggleGroup so unchecked come before checked, then
 * unpressed before pressed, then by child index; Boolean.compareTo puts false before true.
 */
package ui.button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator
        implements Comparator {
    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.group = materialButtonToggleGroup;
    }

    // Orders by checked state, then pressed state, then position in the group
    @Override
    public final int compare(Object o1, Object o2) {
        var materialButton1 = (MaterialButton) o1;
        var materialButton2 = (MaterialButton) o2;

        // e.g. an unchecked button at index 3 sorts before a checked one at index 0, since the
        // checked state decides before position.
        int checkedComparison = Boolean.valueOf(materialButton1.checked).compareTo(materialButton2.checked);
        if (checkedComparison != 0 || (checkedComparison =
                Boolean.valueOf(materialButton1.isPressed()).compareTo(materialButton2.isPressed())) != 0)
            return checkedComparison;

        ViewGroup group = this.group;
        // A button not in the group gets index -1 and so sorts first among otherwise equal
        // buttons.
        return Integer.valueOf(group.indexOfChild(materialButton1))
                .compareTo(group.indexOfChild(materialButton2));
    }
}
