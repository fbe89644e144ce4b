/*
 * Shows the images in a status folder the user grants through the storage access framework. The
 * chosen tree URI is stored in shared preferences, under DATA_PATH/PATH or, in business mode,
 * DATA_PATH_B/PATH_B. hasSelectedFolder checks for it, and loadStatuses lists the tree's .png,
 * .jpg, .jpeg and .gif documents into items and a new MediaAdapter. onActivityResult stores a
 * newly picked folder whose URI ends in .Statuses and loads it the same way. The pick card shows
 * while no usable folder is loaded.
 */
package app.media;

import click.ClickListener;
import toggle.ToggleClickListener;
import refresh.RefreshListener;
import androidx.documentfile.provider.DocumentFile;
import app.media.ui.SaverActivity;
import app.status.MediaAdapter;
import app.status.MediaPath;

import com.selviro.medi_status_downloader.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

public class StatusesFragment extends Fragment {
    public CardView pickCard;
    public MediaAdapter adapter;
    public View emptyView;
    public RecyclerView recyclerView;
    /**
     * Created in onCreateView, so loadStatuses and onActivityResult need the view to have been
     * created first.
     */
    public ArrayList items;

    /**
     * Clears items and SaverActivity.savedItems and hides the pick card in either mode, then reads
     * the stored URI. With an empty stored string nothing is listed, the adapter is not replaced
     * and updateEmptyView is not called.
     */
    public final void loadStatuses() {
        items.clear();
        if (!SaverActivity.savedItems.isEmpty())
            SaverActivity.savedItems.clear();

        String string;
        if (SaverActivity.businessMode) {
            pickCard.setVisibility(View.GONE);
            string = requireActivity().getSharedPreferences("DATA_PATH_B", 0).getString("PATH_B", "");
        } else {
            pickCard.setVisibility(View.GONE);
            string = requireActivity().getSharedPreferences("DATA_PATH", 0).getString("PATH", "");
        }

        if (!string.isEmpty()) {
            Uri parse = Uri.parse(string);
            // takePersistableUriPermission throws SecurityException when no persistable grant
            // exists for the URI; onCreateView and onResume catch that and show the pick card
            // again.
            requireActivity().getContentResolver().takePersistableUriPermission(parse,
                    1);
            var documents =
                    DocumentFile.fromTreeUri(requireActivity(), parse).listFiles();
            for (var documentFile : documents) {
                var documentFileName = documentFile.getName();

                // Document names can be null, so they are checked before the extension test; the
                // extension match is case-sensitive.
                if (documentFileName != null && !documentFileName.endsWith(".nomedia")) {
                    if (documentFileName.endsWith(".png") || documentFileName.endsWith(".jpg") ||
                            documentFileName.endsWith(".jpeg") || documentFileName.endsWith(".gif")) {
                        // Each image is stored as a MediaPath holding the document's content URI
                        // string, not a file system path.
                        items.add(new MediaPath(((Uri) ((DocumentFile) documentFile).uri).toString()));
                    }
                }
            }
            adapter =
                    new MediaAdapter(getActivity(), items);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }
    }

    /**
     * True when the preferences for the current mode hold a non-empty path string; the mode picks
     * both the preference file and the key.
     */
    public final boolean hasSelectedFolder() {
        boolean isBusinessMode = SaverActivity.businessMode;
        var key = "PATH";
        if (isBusinessMode) {
            key = "PATH_B";
            String string = getActivity().getSharedPreferences("DATA_PATH_B", 0).getString(key, "");
            if (string == null || !string.isEmpty()) {
                return true;
            }
        } else {
            String string = getActivity().getSharedPreferences("DATA_PATH", 0).getString(key, "");
            if (string == null || !string.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final void updateEmptyView() {
        // The empty view shows only when nothing was found, a folder is chosen, and the pick card
        // is GONE.
        if (items.isEmpty() && hasSelectedFolder() && pickCard.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            String str;
            String key;
            if (data != null) {
                uri = data.getData();
            }
            if (uri != null && uri.toString().endsWith(".Statuses")) {
                if (SaverActivity.businessMode) {
                    str = "DATA_PATH_B";
                    key = "PATH_B";
                } else {
                    str = "DATA_PATH";
                    key = "PATH";
                }
                var editor =
                        requireActivity().getSharedPreferences(str, 0).edit();
                editor.putString(key, uri.toString());
                // apply writes to disk in the background but updates the in-memory value at once,
                // so the hasSelectedFolder call inside updateEmptyView below already sees the new
                // path.
                editor.apply();
                requireActivity().getContentResolver().takePersistableUriPermission(uri,
                        1);
                var uriFile =
                        DocumentFile.fromTreeUri(requireActivity(), uri).listFiles();
                // items is not cleared here, so the new matches are added after whatever items
                // already holds.
                for (var documentFile : uriFile) {
                    String documentFileName = documentFile.getName();
                    if (documentFileName != null && !documentFileName.endsWith(".nomedia")) {
                        if (documentFileName.endsWith(".png") || documentFileName.endsWith(".jpg") ||
                                documentFileName.endsWith(".jpeg") || documentFileName.endsWith(".gif")) {
                            items.add(new MediaPath(
                                    ((Uri) ((DocumentFile) documentFile).uri).toString()));
                        }
                    }
                }
                pickCard.setVisibility(View.GONE);
                adapter =
                        new MediaAdapter(getActivity(), items);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                updateEmptyView();
                return;
            }
            Toast.makeText(getActivity(), getString(R.string.pick_valid_statuses), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View statusesLayout =
                layoutInflater.inflate(R.layout.fragment_statuses, viewGroup, false);
        pickCard = statusesLayout.findViewById(R.id.card_pick_folder);
        emptyView = statusesLayout.findViewById(R.id.empty_view);
        emptyView.findViewById(R.id.close).
                setOnClickListener(new ToggleClickListener(this, 7));
        recyclerView = statusesLayout.findViewById(R.id.recycler_statuses);
        items =
                new ArrayList();
        recyclerView.setLayoutManager(new GridLayoutManager());
        recyclerView.setHasFixedSize(true);
        if (!SaverActivity.savedItems.isEmpty())
            SaverActivity.savedItems.clear();
        pickCard.setOnClickListener(
                new ClickListener(this, 10));
        // A stored folder is loaded at once; any failure while loading, such as a lost permission,
        // prints the trace and shows the pick card so the user can choose again.
        if (hasSelectedFolder()) {
            try {
                loadStatuses();
            } catch (Exception e) {
                e.printStackTrace();
                pickCard.setVisibility(View.VISIBLE);
            }
        } else {
            pickCard.setVisibility(View.VISIBLE);
        }

        SwipeRefreshLayout swipeRefreshLayout
                = statusesLayout.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(
                new RefreshListener(
                        12, this,
                        swipeRefreshLayout));

        return statusesLayout;
    }

    /**
     * Reloads only when the pick card is showing while a folder is stored, e.g. after an earlier
     * failed load; a normal resume just recomputes the empty view.
     */
    @Override
    public final void onResume() {
        mCalled = true;
        updateEmptyView();
        if (pickCard.getVisibility() == View.VISIBLE && hasSelectedFolder()) {
            try {
                loadStatuses();
            } catch (Exception e) {
                pickCard.setVisibility(View.VISIBLE);
            }
        }
    }
}
