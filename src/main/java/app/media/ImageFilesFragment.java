/*
 * Shows every image found under the status folder in a grid. The folder depends on
 * SaverActivity.businessMode, with a second folder from Folders used when the first is null or
 * missing. onViewCreated and onResume both pick the folder and call loadImages. loadImages walks
 * the whole folder tree, refills the images list that the MediaAdapter displays, and shows the
 * empty view when nothing matches.
 */
package app.media;

import refresh.RefreshListener;
import toggle.ToggleClickListener;
import storage.Folders;
import app.media.ui.SaverActivity;
import app.status.MediaAdapter;

import com.selviro.medi_status_downloader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Objects;

import androidx.fragment.app.Fragment;

public class ImageFilesFragment extends Fragment {
    public View emptyView;
    public File currentFolder;
    public MediaAdapter adapter;
    /**
     * Cleared and refilled in place by loadImages; this same list object is handed to the
     * MediaAdapter, and each refill is followed by notifyDataSetChanged.
     */
    public final ArrayList images = new ArrayList();

    @Override
    public final void onViewCreated(View view) {
        if (SaverActivity.businessMode) {
            currentFolder = Folders.businessStatusesDir;
        } else {
            currentFolder = Folders.statusesDir;
        }
        RecyclerView recyclerView =
                view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.empty_view);
        emptyView.findViewById(R.id.close).
                setOnClickListener(new ToggleClickListener(this, 8));

        recyclerView.setLayoutManager(new GridLayoutManager());
        // Fall back to the alternative folder when the preferred one is missing
        if (currentFolder == null || !currentFolder.exists()) {
            if (SaverActivity.businessMode) {
                currentFolder = Folders.businessFallbackDir;
            } else {
                currentFolder = Folders.fallbackDir;
            }
        }
        // If the fallback folder is missing too, nothing is loaded and the empty view's visibility
        // is left unchanged.
        if (currentFolder.exists()) {
            loadImages(currentFolder);
        }

        SwipeRefreshLayout swipeRefreshLayout
                = view.findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setOnRefreshListener(
                new RefreshListener(
                        13, this,
                        swipeRefreshLayout));
        // Created after the first load, so it starts with the images already in the list.
        adapter = new MediaAdapter(getContext(), images);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Breadth-first walk: a queue starts with the folder's direct entries, and each directory
     * taken from it adds its children to the back, so files at any depth are collected. Only names
     * ending in .jpg, .jpeg, .gif or .png count, and the match is case-sensitive, so photo.JPG is
     * skipped.
     */
    public final void loadImages(File currentFolder) {
        images.clear();
        try {
            File[] files = currentFolder.listFiles();
            // listFiles returns null when the folder can't be read; requireNonNull turns that into
            // an exception that the catch swallows, leaving images empty and the views untouched.
            Objects.requireNonNull(files);

            LinkedList linkedList =
                    new LinkedList(
                            Arrays.asList(
                                    files));

            while (!linkedList.isEmpty()) {
                var file = (File) linkedList.remove();
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    // An unreadable subdirectory aborts the whole scan the same way, keeping the
                    // images already collected but skipping the empty-view and adapter updates.
                    Objects.requireNonNull(children);
                    linkedList.addAll(
                            Arrays.asList(
                                    children));
                } else if (file.getName().endsWith(".jpg") ||
                        file.getName().endsWith(".jpeg") ||
                        file.getName().endsWith(".gif") ||
                        file.getName().endsWith(".png")) {
                    images.add(file);
                }
            }

            if (images.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                // Reversing flips the walk order, e.g. a walk yielding [a, b, c] is shown as [c,
                // b, a]; listFiles itself promises no particular order.
                Collections.reverse(images);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_images, viewGroup, false);
    }

    @Override
    public final void onResume() {
        // Sets the flag that Fragment checks after onResume in place of calling super.onResume;
        // without it the framework throws SuperNotCalledException.
        mCalled = true;
        // The folder is picked again on every resume, so a change of businessMode while paused
        // takes effect.
        if (SaverActivity.businessMode) {
            currentFolder = Folders.businessStatusesDir;
        }
        if (!SaverActivity.businessMode) {
            currentFolder = Folders.statusesDir;
        }
        if (currentFolder == null || !currentFolder.exists()) {
            if (SaverActivity.businessMode) {
                currentFolder = Folders.businessFallbackDir;
            } else {
                currentFolder = Folders.fallbackDir;
            }
        }
        if (currentFolder.exists()) {
            loadImages(currentFolder);
        }
    }
}
