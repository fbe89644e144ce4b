/*
 * Shows .mp4 files from a folder chosen through the storage access framework in a grid. The tree
 * URI is saved separately for business and normal mode, and SaverActivity.businessMode selects
 * which one applies. onCreateView wires the views and loads from the saved URI if there is one;
 * otherwise it shows the pick-folder card. onActivityResult stores a newly picked tree and lists
 * it. onResume reloads while the card is visible and a path is saved. Each load adds MediaPath
 * entries to videos and attaches a new MediaAdapter, and updateEmptyView shows or hides the
 * grant-access view based on the list size, the saved path and the card's visibility.
 */
package app.media;

import app.actions.ClickListener;
import app.callbacks.ToggleClickListener;
import app.media.ui.SaverActivity;
import com.selviro.medi_status_downloader.R;
import app.refresh.RefreshListener;
import app.status.MediaAdapter;
import app.status.MediaPath;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class DocumentVideoFragment extends Fragment {
    public View grantAccessView;
    public CardView pickFolderCard;
    public RecyclerView recyclerView;
    public MediaAdapter adapter;
    /**
     * Created in onCreateView, which has to run before updateEmptyView or either loader reads or
     * fills this list.
     */
    public ArrayList videos;

    @Override
    public final void onResume() {
        // Sets the flag that super.onResume() would set; the fragment manager throws if it is
        // still false after onResume.
        mCalled = true;
        updateEmptyView();
        // Reloading happens only while the pick-folder card is visible and a path is saved. A
        // failed load leaves the card on screen so the user can pick again.
        if (this.pickFolderCard.getVisibility() == View.VISIBLE && hasSavedPath()) {
            try {
                loadVideos();
            } catch (Exception e) {
                this.pickFolderCard.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void loadVideos() {
        if (!SaverActivity.selectedItems.isEmpty()) {
            SaverActivity.selectedItems.clear();
        }
        String path = "";
        // Business and normal mode use separate preference files and keys, so each mode remembers
        // its own folder.
        if (SaverActivity.businessMode) {
            pickFolderCard.setVisibility(View.GONE);
            //sharedPreferences
            SharedPreferences sharedPreferences = requireContext()
                    .getSharedPreferences("DATA_PATH_B", Context.MODE_PRIVATE);
            //get PATH
            path = sharedPreferences.getString("PATH_B", "");
        } else {
            pickFolderCard.setVisibility(View.GONE);
            //sharedPreferences
            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("DATA_PATH", Context.MODE_PRIVATE);
            //get PATH
            path = sharedPreferences.getString("PATH", "");
        }

        // An empty saved path skips the listing, which leaves the adapter and the empty view as
        // they were.
        if (path != null && !path.isEmpty()) {
            // takePersistableUriPermission throws SecurityException when the app no longer holds a
            // persistable grant for this tree. Both callers catch it and show the pick-folder
            // card.
            Uri mainPath = Uri.parse(path);
            //set permissions
            requireContext().getContentResolver().takePersistableUriPermission(mainPath,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            DocumentFile df = DocumentFile.fromTreeUri(requireContext(), mainPath);
            // Only the folder's direct children are scanned. Names ending in .nomedia are skipped
            // and only .mp4 names are kept, so a.mp4 is added while a.jpg and sub-folders are not.
            for (DocumentFile currentDocument : df.listFiles()) {
                String currentStatus = currentDocument.getName();
                if (currentStatus != null && !currentStatus.endsWith(".nomedia")) {
                    if (currentStatus.endsWith(".mp4")) {
                        String stringPath = currentDocument.uri.toString();
                        MediaPath mediaPath = new MediaPath(stringPath);
                        videos.add(mediaPath);
                    }
                }
            }
            // Each load attaches a new adapter over the same list, replacing the previous adapter.
            adapter = new MediaAdapter(getActivity(), videos);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }
    }

    /**
     * Returns true when the current mode's saved path is non-empty. getString only yields null if
     * null was stored, and that case also counts as saved here.
     */
    public final boolean hasSavedPath() {
        if (SaverActivity.businessMode) {
            SharedPreferences sharedPreferences = getActivity()
                    .getSharedPreferences("DATA_PATH_B", Context.MODE_PRIVATE);
            String path = sharedPreferences.getString("PATH_B", "");
            return path == null || !path.isEmpty();
        } else {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("DATA_PATH", Context.MODE_PRIVATE);
            String path = sharedPreferences.getString("PATH", "");
            return path == null || !path.isEmpty();
        }
    }

    public final void updateEmptyView() {
        // The grant-access view appears only when no videos were found, a path is saved and the
        // pick-folder card is hidden. A saved folder with no .mp4 files shows it; a first launch
        // with no saved path does not.
        if (this.videos.size() == 0 && hasSavedPath() && this.pickFolderCard.getVisibility() == View.GONE) {
            this.grantAccessView.setVisibility(View.VISIBLE);
        } else {
            this.grantAccessView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is handled, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            //Get tree value
            Uri treeUri = null;
            if (data != null) {
                treeUri = data.getData();
            }

            // Only a tree URI whose string ends with .Statuses is accepted. A null URI or any
            // other folder shows the folder-not-found toast and saves nothing.
            if (treeUri != null && treeUri.toString().endsWith(".Statuses")) {
                //sharedPreferences
                final SharedPreferences sharedPreferences;
                if (SaverActivity.businessMode) {
                    sharedPreferences = requireContext()
                            .getSharedPreferences("DATA_PATH_B", Context.MODE_PRIVATE);
                } else {
                    sharedPreferences = requireContext()
                            .getSharedPreferences("DATA_PATH", Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (SaverActivity.businessMode) {
                    editor.putString("PATH_B", treeUri.toString());
                } else {
                    editor.putString("PATH", treeUri.toString());
                }
                // apply() writes to disk asynchronously, but the in-memory preferences already
                // hold the path, so hasSavedPath sees it at once.
                editor.apply();

                //set permissions
                requireContext().getContentResolver().takePersistableUriPermission(treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The new tree is listed here directly rather than through loadVideos, using the
                // same .mp4 filter.
                DocumentFile documentFile = DocumentFile
                        .fromTreeUri(getActivity(), treeUri);

                for (DocumentFile currentDocument : documentFile.listFiles()) {
                    String currentStatus = currentDocument.getName();
                    if (currentStatus != null && !currentStatus.endsWith(".nomedia")) {
                        if (currentStatus.endsWith(".mp4")) {
                            String stringPath = currentDocument.uri.toString();
                            MediaPath mediaPath = new MediaPath(stringPath);
                            videos.add(mediaPath);
                        }
                    }
                }
                //show media from folder
                pickFolderCard.setVisibility(View.GONE);
                adapter = new MediaAdapter(getActivity(), videos);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                updateEmptyView();
            } else {
                Toast.makeText(getActivity(), getString(R.string.folder_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_freestyle, container, false);

        this.pickFolderCard = rootView.findViewById(R.id.main_pick_folder);
        grantAccessView = rootView.findViewById(R.id.empty_view);
        grantAccessView.findViewById(R.id.grant_access_button).setOnClickListener(new ToggleClickListener(this, 11));


        this.recyclerView = rootView.findViewById(R.id.recycler_view_freeStyle);
        // The list has to exist before updateEmptyView below reads its size.
        this.videos = new ArrayList<>();
        this.recyclerView.setLayoutManager(new GridLayoutManager());
        this.recyclerView.setHasFixedSize(true);

        // This runs before the load below decides whether the pick-folder card is shown, so the
        // card still has its layout visibility here.
        updateEmptyView();

        //clear selectedItems
        if (!SaverActivity.selectedItems.isEmpty()) {
            SaverActivity.selectedItems.clear();
        }

        this.pickFolderCard.setOnClickListener(new ClickListener(this, 12));

        //check and load videos
        if (hasSavedPath()) {
            // Any load failure, such as a revoked folder grant, falls back to showing the
            // pick-folder card.
            try {
                loadVideos();
            } catch (Exception e) {
                e.printStackTrace();
                this.pickFolderCard.setVisibility(View.VISIBLE);
            }
        } else {
            this.pickFolderCard.setVisibility(View.VISIBLE);
        }

        final SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener(15, this, swipeRefresh));
        return rootView;
    }
}
