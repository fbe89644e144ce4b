/*
 * Stores a checkbox's new state in its StatusAdapter's selected map under the bound position, then
 * refreshes the shown selection count.
 */
package app.status;

import android.widget.CompoundButton;

import app.media.MediaFilesFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final StatusAdapter owner;
    public final int position;

    public CheckedChangeListener(StatusAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        StatusAdapter adapter = this.owner;
        // The position is fixed when the listener is created, so a row bound to another position
        // needs a new listener to write the right key.
        adapter.selected.put(position, z);
        // The count goes to MediaFilesFragment only when a selectionCallback is set; the callback
        // itself is not invoked here.
        if (adapter.selectionCallback != null)
            MediaFilesFragment.updateSelectionCount(adapter.countSelected());
    }
}
