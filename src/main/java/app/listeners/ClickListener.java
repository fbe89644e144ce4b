/*
 * Switches on the type held by clicks.ClickListener and casts activity to the screen that type
 * belongs to. The dialog branches hand their buttons to DialogActionListener and
 * DialogDismissListener, whose integer kinds choose what those buttons do, so each kind passed
 * here must match its branch. An activity of the wrong class for its type throws
 * ClassCastException on the first click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.HomeActivity;
import com.selviro.medi_status_downloader.activity.LanguageActivity;
import com.selviro.medi_status_downloader.activity.OnBoarding;

import app.media.DocumentVideoFragment;
import app.media.MediaFilesFragment;
import app.media.StatusesFragment;
import app.media.ui.DialogActionListener;
import app.media.ui.DialogDismissListener;
import app.media.ui.SaverActivity;
import app.status.StatusAdapter;

/**
 * clicks.ClickListener's branches for the status screens; type picks the branch and activity is
 * what it acts on: 7 LanguageActivity's skip, 8 ViewMediaActivity's save dialog for the shown
 * file, 10 StatusesFragment's and 12 DocumentVideoFragment's folder-access dialog, 11
 * MediaFilesFragment's select all; other types go to clicks.ClickListener.
 */
public class ClickListener extends clicks.ClickListener {
    public ClickListener(Object activity, int type) {
        super(activity, type);
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 7:
                // Skip keeps the current language and moves on as a choice would.
                LanguageActivity languageActivity = (LanguageActivity) activity;
                // When the static SaverActivity.selectionMode flag is set, skip goes to
                // HomeActivity; otherwise it goes to OnBoarding.
                languageActivity.navigateTo(SaverActivity.selectionMode ? HomeActivity.class : OnBoarding.class);
                return;
            case 8: {
                // The save dialog of MediaViewClickListener 3; its save button saves the viewer's file.
                Dialog dialog = new Dialog(view.getContext());
                dialog.setContentView(R.layout.dialog_save);
                // The layout is set after setContentView, so the dialog spans the full width
                // instead of the theme's default width.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Not cancelable, so back presses and outside touches leave it open; only its save
                // or close button ends it.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                // The action listener receives this ClickListener itself, not activity, and kind 1
                // selects its save action.
                dialog.findViewById(R.id.btn_save).setOnClickListener(new DialogActionListener(this, dialog, 1));
                dialog.findViewById(R.id.btn_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                return;
            }
            case 10:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached. Picker kind 2 tells DialogActionListener that it was handed a
                // StatusesFragment.
                showFolderDialog(((StatusesFragment) activity).requireActivity(), 2);
                return;
            case 11:
                // The static adapter that MediaFilesFragment exposes; while it is null the click
                // does nothing.
                StatusAdapter adapter = MediaFilesFragment.selectionAdapter;
                if (adapter != null) {
                    // Marks every index from 0 to files.size() - 1. For example, 5 files set keys
                    // 0 to 4 to true, which also fills in any partial selection.
                    for (int i = 0; i < adapter.files.size(); i++) {
                        adapter.selected.put(i, true);
                    }
                    // Rebinding every row shows the new checked state. The count passed on is
                    // recomputed by countSelected, not taken to be files.size().
                    adapter.notifyDataSetChanged();
                    MediaFilesFragment.updateSelectionCount(adapter.countSelected());
                }
                return;
            case 12:
                // Uses requireContext, and picker kind 3 instead of 2, so the picker branch knows
                // it received a DocumentVideoFragment.
                showFolderDialog(((DocumentVideoFragment) activity).requireContext(), 3);
                return;
            default:
                super.onClick(view);
        }
    }

    /** Explains the folder access; its button hands the fragment to DialogActionListener's picker branch. */
    private void showFolderDialog(Context context, int pickerType) {
        // The dialog is built on the given context, but the action listener gets activity, the
        // fragment itself, so the picker branch acts on that fragment.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_folder_access);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.bg_view_bold);
        dialog.findViewById(R.id.allow_access_button).setOnClickListener(new DialogActionListener(activity, dialog, pickerType));
        dialog.findViewById(R.id.close_btn).setOnClickListener(new DialogDismissListener(dialog, 5));
        dialog.show();
    }
}
