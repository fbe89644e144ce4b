/*
 * Lists every file under Folders.saveDir in a grid and lets the user select and delete them.
 * loadFiles walks the folder tree and builds a new StatusAdapter over the files. It also installs
 * a fresh FragmentTouchListener, which routes long presses into selection mode. The adapter and
 * the count label are static, so processSelectedFiles and updateSelectionCount act on the instance
 * that loaded last. They need onViewCreated and a non-empty load to have run first.
 */
package app.media;

import refresh.RefreshListener;
import click.ClickListener;
import toggle.ToggleClickListener;
import storage.Folders;
import app.status.StatusAdapter;

import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.MainActivity;

import androidx.fragment.app.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Objects;

public class MediaFilesFragment extends Fragment {
    /**
     * Assigned only when loadFiles finds at least one file; processSelectedFiles needs it set.
     */
    public static StatusAdapter selectionAdapter;
    public static TextView selectionCount;
    public View emptyView;
    public final ArrayList files =
            new ArrayList();
    /**
     * Read once when the fragment object is built, so a later change to Folders.saveDir is not
     * seen.
     */
    public final File rootFolder = Folders.saveDir;
    public RecyclerView recyclerView;
    public ImageView selectAllView;
    /** The word beside selectAllView; shown and hidden with it. */
    public View selectAllLabel;

    // Deletes the selected files and leaves selection mode
    public static void processSelectedFiles() {
        StatusAdapter adapter = selectionAdapter;
        var selectedFiles = new ArrayList<File>();
        // Selected files are gathered first, and each position is found again with indexOf just
        // before its deletion, so the loop holds even if deleteItem removes earlier entries and
        // shifts later ones; a file no longer listed (index -1) is skipped.
        for (int i = 0; i < adapter.files.size(); i++) {
            if (adapter.selected.get(i)) {
                selectedFiles.add((File) adapter.files.get(i));
            }
        }

        var getButStatusActivity = adapter.activity;
        for (File file : selectedFiles) {
            var deletionPosition = adapter.files.indexOf(file);
            if (deletionPosition >= 0) {
                adapter.deleteItem(getButStatusActivity, file.getAbsolutePath(), deletionPosition);
            }
        }

        // With nothing selected the user gets a prompt, and selection mode and the toolbars stay
        // as they are.
        if (selectedFiles.isEmpty()) {
            Toast.makeText(getButStatusActivity, getButStatusActivity.getString(R.string.pick_files), Toast.LENGTH_SHORT).show();
            return;
        }
        // The toolbar switch and selection reset happen only when the adapter's activity is a
        // MainActivity.
        if (getButStatusActivity instanceof MainActivity) {
            ((MainActivity) getButStatusActivity).toggleToolbars();
            adapter.setSelectionMode(false);
            var selectionCallback = adapter.selectionCallback;
            if (selectionCallback != null) {
                updateSelectionCount(adapter.countSelected());
                selectionCallback.setSelectionVisible(false);
            }
        }
    }

    public static void updateSelectionCount(int i) {
        // e.g. 3 gives "3 Selected"; onViewCreated must have set the static label first.
        selectionCount.setText(i + " Selected");
    }

    @Override
    public final void onPause() {
        // Stands in for super.onPause so the framework's check that the super method ran still
        // passes.
        mCalled = true;
        ((MainActivity) requireActivity()).toggleToolbars();
        setSelectionVisible(false);
        updateSelectionCount(0);
    }

    @Override
    public final void onResume() {
        mCalled = true;
        // Hidden first because a non-empty load never hides it; loadFiles shows it again if the
        // folder is missing or empty.
        emptyView.setVisibility(View.GONE);
        loadFiles(rootFolder);
    }

    @Override
    public final void onViewCreated(View view) {
        selectionCount = view.findViewById(R.id.selection_count);
        selectAllView = view.findViewById(R.id.select_all);
        selectAllLabel = view.findViewById(R.id.select_all_label);
        recyclerView = view.findViewById(R.id.recycler_saved);
        emptyView = view.findViewById(R.id.empty_view);
        emptyView.findViewById(R.id.empty_button).
                setOnClickListener(new ToggleClickListener(this, 9));

        recyclerView.setLayoutManager(new GridLayoutManager());
        loadFiles(rootFolder);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(
                new RefreshListener(14, this, swipeRefreshLayout));
        selectAllView.setOnClickListener(
                new ClickListener(this, 11));
    }

    /**
     * Same breadth-first walk as the image grid, but every non-directory file is kept, whatever
     * its extension. A missing root shows the empty view and returns without clearing files, so
     * the earlier list stays. An empty result hides the grid and leaves the static
     * selectionAdapter as it was.
     */
    public final void loadFiles(File file) {
        if (!file.exists()) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        files.clear();
        try {
            var fileArr = file.listFiles();
            // An unreadable folder throws here and the catch ends the load silently, with files
            // already cleared.
            Objects.requireNonNull(fileArr);
            var linkedList = new LinkedList(Arrays.asList(fileArr));

            while (!linkedList.isEmpty()) {
                File file2 = (File) linkedList.remove();
                if (file2.isDirectory()) {
                    var listFile = file2.listFiles();
                    Objects.requireNonNull(listFile);
                    linkedList.addAll(Arrays.asList(
                            listFile));
                } else {
                    files.add(file2);
                }
            }

            if (files.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                selectionAdapter = new StatusAdapter(requireActivity(),
                        files, this, this);
                recyclerView.setAdapter(selectionAdapter);
                selectionAdapter.notifyDataSetChanged();

                var list = recyclerView.mOnItemTouchListeners;
                var fragmentTouchListener = new FragmentTouchListener(this);
                // The previous load's listener goes, so each touch is handled once.
                list.clear();
                list.add(fragmentTouchListener);
            }
        } catch (Exception ignored) {
        }
    }

    public final void setSelectionVisible(boolean visible) {
        if (visible) {
            selectAllView.setVisibility(View.VISIBLE);
            selectAllLabel.setVisibility(View.VISIBLE);
            selectionCount.setVisibility(View.VISIBLE);
        } else {
            selectAllView.setVisibility(View.GONE);
            selectAllLabel.setVisibility(View.GONE);
            selectionCount.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_media, viewGroup, false);
    }
}
