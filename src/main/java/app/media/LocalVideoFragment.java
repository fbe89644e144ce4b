/*
 * Lists .mp4 files found anywhere under a status directory on the file system, shown in a grid.
 * SaverActivity.businessMode picks Folders.businessStatusesDir or Folders.statusesDir, and the
 * matching fallback directory is used when that one is null or missing. onCreateView resolves the
 * directory, loads once, then attaches an adapter over videos. onResume resolves the directory
 * again and reloads. Swipe-to-refresh and the grant-access button are handled by listener objects
 * that receive this fragment.
 */
package app.media;

import app.callbacks.LatchCountDown;
import app.callbacks.ToggleClickListener;
import app.media.ui.SaverActivity;
import com.selviro.medi_status_downloader.R;
import app.status.MediaAdapter;
import app.storage.Folders;
import androidx.fragment.app.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class LocalVideoFragment extends Fragment {
    public View emptyView;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * The adapter shares this list, so it is cleared and refilled in place rather than replaced;
     * final keeps that reference fixed.
     */
    public final ArrayList videos = new ArrayList();

    public MediaAdapter adapter;

    public File directory;

    @Override
    public final void onResume() {
        // Sets the flag that super.onResume() would set; the fragment manager throws if it is
        // still false after onResume.
        this.mCalled = true;
        if (SaverActivity.businessMode) {
            this.directory = Folders.businessStatusesDir;
        }
        if (!SaverActivity.businessMode) {
            this.directory = Folders.statusesDir;
        }
        // The fallback is used when the preferred directory is null or absent. For example, in
        // normal mode with statusesDir missing, fallbackDir is used.
        if (this.directory == null || !this.directory.exists()) {
            if (SaverActivity.businessMode) {
                this.directory = Folders.businessFallbackDir;
            } else {
                this.directory = Folders.fallbackDir;
            }
        }
        // If the fallback is missing too, nothing is loaded and the list keeps its earlier
        // contents.
        if (this.directory.exists()) {
            loadVideos(this.directory);
        }
    }

    /**
     * Walks the tree breadth-first using a queue. Each directory adds its children to the end of
     * the queue, and each file whose name ends in .mp4 is collected, so videos in nested folders
     * are included.
     */
    public final void loadVideos(File filePath) {
        this.videos.clear();
        try {
            File[] files = filePath.listFiles();
            // listFiles returns null for a path it cannot list. requireNonNull turns that into an
            // exception, the catch below swallows it, and the list stays cleared.
            Objects.requireNonNull(files);
            List filesList = Arrays.asList(files);
            LinkedList arrayList = new LinkedList(filesList);
            while (!arrayList.isEmpty()) {
                File remove = (File) arrayList.remove();
                if (remove.isDirectory()) {
                    File[] list = remove.listFiles();
                    Objects.requireNonNull(list);
                    filesList = Arrays.asList(list);
                    arrayList.addAll(filesList);
                } else if (remove.getName().endsWith(".mp4")) {
                    this.videos.add(remove);
                }
            }
            //check the video count
            if (this.videos.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                // The traversal order is reversed for display, so files found as a, b, c are shown
                // as c, b, a.
                Collections.reverse(this.videos);
            }
            this.adapter.notifyDataSetChanged();
        } catch (Exception exception) {

        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_temp, container, false);

        if (SaverActivity.businessMode) {
            this.directory = Folders.businessStatusesDir;
        } else {
            this.directory = Folders.statusesDir;
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_local);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        emptyView.findViewById(R.id.grant_access_button).setOnClickListener(new ToggleClickListener(this, 10));
        recyclerView.setLayoutManager(new GridLayoutManager());
        if (this.directory == null || !this.directory.exists()) {
            if (SaverActivity.businessMode) {
                this.directory = Folders.businessFallbackDir;
            } else {
                this.directory = Folders.fallbackDir;
            }
        }
        if (this.directory.exists()) {
            loadVideos(this.directory);
        } else {
            // This toast appears only when the fallback directory is missing as well.
            Toast.makeText(requireContext(), getString(R.string.status_not_found_desc), Toast.LENGTH_SHORT).show();
        }
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        this.swipeRefresh.setOnRefreshListener(new LatchCountDown(this, 22));
        // The adapter wraps the same videos list that loadVideos fills, so a later load only needs
        // notifyDataSetChanged.
        this.adapter = new MediaAdapter(getContext(), this.videos);
        recyclerView.setAdapter(this.adapter);
        return rootView;
    }
}
