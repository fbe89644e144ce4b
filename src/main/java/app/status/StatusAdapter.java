/*
 * Feeds a RecyclerView with status files, one card per File, showing a Glide thumbnail and a video
 * badge. Each row's card and buttons get a MediaActionListener with kinds 0 to 3, and the row's
 * checkbox gets a CheckedChangeListener. Selection state is kept in selected, keyed by adapter
 * position, and the checkboxes show only while selectionMode is on. setSelectionMode switches that
 * state and tells the host views. deleteItem removes a file from disk and from the list, then asks
 * removeCallback to reload its folder.
 */
package app.status;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.medi_status_downloader.R;
import com.selviro.medi_status_downloader.activity.MainActivity;
import app.media.MediaFilesFragment;
import app.media.ui.SaverActivity;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.io.File;
import java.util.ArrayList;

public final class StatusAdapter extends Adapter {

    public final AppCompatActivity activity;
    public final ArrayList<File> files;
    /**
     * May be null. When it is set, deleteItem calls its loadFiles after a successful delete.
     */
    public final MediaFilesFragment removeCallback;
    /**
     * May be null. When it is set, setSelectionMode reports each change to it.
     */
    public final MediaFilesFragment selectionCallback;

    /**
     * Assigning this field directly skips the refresh and toolbar handling that setSelectionMode
     * performs.
     */
    public boolean selectionMode = false;
    public final SaverActivity utils = new SaverActivity();
    /**
     * Keys are adapter positions, not files. A position never set reads as false.
     */
    public final SparseBooleanArray selected = new SparseBooleanArray();

    public StatusAdapter(AppCompatActivity activity, ArrayList<File> files, MediaFilesFragment removeCallback, MediaFilesFragment selectionCallback) {
        this.activity = activity;
        this.files = files;
        this.removeCallback = removeCallback;
        this.selectionCallback = selectionCallback;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // onCreateViewHolder always creates a MediaViewHolder, so this cast holds for holders made
        // by this adapter.
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;

        // Every bind sets visibility from the current mode, which is why setSelectionMode must
        // rebind all rows.
        mediaHolder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // The listener from the holder's previous position goes first, so restoring this row's
        // state triggers neither that listener nor this row's own.
        mediaHolder.checkBox.setOnCheckedChangeListener(null);
        mediaHolder.checkBox.setChecked(selected.get(position));
        mediaHolder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, position));

        // The check works on the file's path string, and the same string is used as the Glide
        // source below.
        final int videoVisibility = utils.isVideo(files.get(position).toString())
                ? View.VISIBLE : View.GONE;

        mediaHolder.icon.setVisibility(videoVisibility);

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide.with(activity) returns the manager bound to this activity's lifecycle, so every
        // row shares it. The lock guards the options change on that shared manager, which happens
        // on every bind.
        RequestManager glideManager = Glide.with(activity);

        synchronized (glideManager) {
            glideManager.setRequestOptions(options);
        }

        // Load the file's thumbnail as a drawable into the card
        new RequestBuilder(glideManager.glide, glideManager, Drawable.class, glideManager.context)
                .load(files.get(position).toString())
                .into(mediaHolder.thumbnail);

        // Each listener captures the position at bind time. If a row moves without being rebound,
        // its listeners still carry the old index.
        mediaHolder.cardView.setOnClickListener(new MediaActionListener(this, mediaHolder, position, 0));
        mediaHolder.shareButton
                .setOnClickListener(new MediaActionListener(this, mediaHolder, position, 1));
        mediaHolder.downloadButton
                .setOnClickListener(new MediaActionListener(this, mediaHolder, position, 2));
        mediaHolder.deleteButton
                .setOnClickListener(new MediaActionListener(this, mediaHolder, position, 3));

    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_status_card, parent, false);
        // The views are looked up once per holder and reused on every later bind.
        MediaViewHolder holder = new MediaViewHolder(view);
        holder.checkBox = view.findViewById(R.id.select_checkbox);
        holder.cardView = view.findViewById(R.id.item_card);
        holder.thumbnail = view.findViewById(R.id.card_thumbnail);
        holder.icon = view.findViewById(R.id.card_type_icon);
        holder.downloadButton = view.findViewById(R.id.download_button);
        holder.shareButton = view.findViewById(R.id.share_button);
        holder.deleteButton = view.findViewById(R.id.delete_button);
        return holder;
    }

    public void deleteItem(AppCompatActivity activity, String filePath, int position) {
        // An out-of-range index returns silently with no toast. For example, with 3 files,
        // position 3 does nothing.
        if (position < 0 || position >= files.size()) return;
        File file = new File(filePath);
        // A missing file only shows a toast. The list entry stays in place.
        if (!file.exists()) {
            Toast.makeText(activity,
                            activity.getString(R.string.toast_file_not_found),
                            Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        try {
            // The list changes only when the disk delete reports success. A false result leaves
            // the row in place and shows a failure toast.
            if (file.delete()) {
                // The row leaves the backing list before observers are told, so the count reported
                // by getItemCount() already excludes it.
                files.remove(position);
                // notify observers that the item was removed
                notifyItemRemoved(position);
                Toast.makeText(activity, activity.getString(R.string.toast_deleted_successfully),
                                Toast.LENGTH_SHORT)
                        .show();
                if (removeCallback != null) {
                    // Reloads the callback's rootFolder so its own view reflects the removal.
                    removeCallback.loadFiles(removeCallback.rootFolder);
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.toast_delete_failed),
                                Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (Exception e) {
            // Catches any exception from the delete path, such as a SecurityException from
            // File.delete.
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.toast_error_deleting),
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Only positions below files.size() are counted. For example, selected {0: true, 5: true} with
     * 3 files gives 1.
     */
    public int countSelected() {
        int count = 0;
        for (int i = 0; i < files.size(); i++) {
            if (selected.get(i)) count++;
        }
        return count;
    }

    public void setSelectionMode(boolean enabled) {
        selectionMode = enabled;
        // Turning the mode off drops every selection. Turning it on keeps any earlier entries.
        if (!enabled) {
            selected.clear();
        }
        // refresh all items
        notifyDataSetChanged();

        // The toolbar swap happens only when entering selection mode, and only if the main toolbar
        // is currently visible.
        if (activity instanceof MainActivity && selectionMode) {
            MainActivity mainActivity = (MainActivity) activity;
            if (mainActivity.toolbar.getVisibility() == View.VISIBLE) {
                mainActivity.selectionToolbar.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the toolbar's layout space, so the rest of the
                // screen does not shift.
                mainActivity.toolbar.setVisibility(View.INVISIBLE);
            }
        }

        // The callback is told in both directions, unlike the toolbar swap above.
        if (selectionCallback != null) {
            selectionCallback.setSelectionVisible(enabled);
        }
    }
}
