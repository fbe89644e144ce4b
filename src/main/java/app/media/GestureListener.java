/*
 * Turns long presses on the saved-media grid into selection mode. FragmentTouchListener feeds it
 * events. On a long press it maps the touch point to a child view and then to an adapter position.
 * Only a valid position switches the static selection adapter into selection mode and swaps the
 * main toolbar for the selection toolbar.
 */
package app.media;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.medi_status_downloader.activity.MainActivity;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GestureListener
        extends GestureDetector.SimpleOnGestureListener {
    public final FragmentTouchListener touchListener;

    public GestureListener(FragmentTouchListener fragmentTouchListener) {
        this.touchListener = fragmentTouchListener;
    }

    // A long press on an item turns on selection mode and shows the selection toolbar
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        var fragmentTouchListener = this.touchListener;
        // findChildViewUnder returns null when the press lands between or outside items;
        // getChildViewHolderInt then yields a null holder, which ends as position -1.
        View child = fragmentTouchListener.fragment.recyclerView.findChildViewUnder(motionEvent.getX(),
                motionEvent.getY());
        MediaFilesFragment fragment = fragmentTouchListener.fragment;
        ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
        RecyclerView owner;
        int position;
        if (viewHolder != null && (owner = viewHolder.mOwnerRecyclerView) != null) {
            position = owner.getAdapterPositionInRecyclerView(viewHolder);
        } else {
            position = -1;
        }
        // -1 marks a press that is not on a bound item, e.g. a long press on empty space below the
        // last row, so nothing changes.
        if (position != -1) {
            MediaFilesFragment.selectionAdapter.setSelectionMode(true);
            MainActivity activity = (MainActivity) fragment.requireActivity();
            // Checking visibility first means a second long press, made while the selection
            // toolbar is already up, leaves both toolbars as they are.
            if (activity.toolbar.getVisibility() == View.VISIBLE) {
                activity.selectionToolbar.setVisibility(View.VISIBLE);
                activity.toolbar.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        FragmentTouchListener fragmentTouchListener = this.touchListener;
        View view = fragmentTouchListener.fragment.recyclerView.findChildViewUnder(motionEvent.getX(),
                motionEvent.getY());
        ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
        if (viewHolder != null) {
            RecyclerView owner = viewHolder.mOwnerRecyclerView;
            if (owner != null) {
                owner.getAdapterPositionInRecyclerView(viewHolder);
            }
        }
        // Returning true reports the tap as handled to the detector; the event still reaches the
        // RecyclerView because FragmentTouchListener never intercepts.
        return true;
    }
}
