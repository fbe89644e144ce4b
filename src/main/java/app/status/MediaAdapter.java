package app.status;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.medi_status_downloader.R;
import app.media.ui.SaverActivity;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter whose layout handling depends on mode. Mode 0 holds File items and mode 1 holds
 * MediaPath items. Items of the other type make the casts in onBindViewHolder throw ClassCastException.
 */
public class MediaAdapter extends Adapter {
    public final Context context;
    public final ArrayList items;
    public final SaverActivity utils = new SaverActivity();

    @Override
    public final int getItemCount() {
        // Both modes show one row per item.
        switch (mode) {
            case 0:
                {
                    return items.size();
                }
            default:
                {
                    return items.size();
                }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                {
                    // In mode 0, onCreateViewHolder builds a StatusViewHolder. mode is final, so this cast always
                    // matches what onCreateViewHolder produced.
                    StatusViewHolder viewHolder = (StatusViewHolder) holder;

                    viewHolder.typeIcon.setVisibility(
                            utils.isVideo(((File) items.get(position)).toString())
                                    ? View.VISIBLE
                                    : View.GONE);
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                    RequestManager glideManager = Glide.with(context);
                    synchronized (glideManager) {
                        glideManager.setRequestOptions(options);
                    }
                    // Load the file's thumbnail as a drawable into the card
                    new RequestBuilder(glideManager.glide, glideManager, Drawable.class, glideManager.context)
                            .load(((File) items.get(position)).toString())
                            .into(viewHolder.thumbnail);

                    // FileItemClickListener kinds: 0 opens the viewer, 1 shares, 2 reposts, 3 opens
                    // the save dialog.
                    viewHolder.itemCard.setOnClickListener(new FileItemClickListener(this, position, 0));
                    viewHolder.shareButton.setOnClickListener(new FileItemClickListener(this, position, 1));
                    viewHolder.repostButton.setOnClickListener(new FileItemClickListener(this, position, 2));
                    viewHolder.deleteButton.setOnClickListener(new FileItemClickListener(this, position, 3));
                    break;
                }
            default:
                {
                    MediaPathViewHolder viewHolder = (MediaPathViewHolder) holder;
                    final MediaPath item = (MediaPath) items.get(position);
                    viewHolder.typeIcon.setVisibility(
                            utils.isVideo(item.path) ? View.VISIBLE : View.GONE);

                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

                    // This runs on every bind; a path already collected is not added again. Videos
                    // go to selectedItems and other files to savedItems.
                    if (utils.isVideo(item.path)) {
                        if (!utils.selectedItems.contains(item.path)) utils.selectedItems.add(item.path);
                    } else if (!utils.savedItems.contains(item.path)) {
                        utils.savedItems.add(item.path);
                    }
                    // This cast holds because mode 1 is only set by the AppCompatActivity constructor.
                    RequestManager glideManager = Glide.with((AppCompatActivity) context);
                    synchronized (glideManager) {
                        glideManager.setRequestOptions(options);
                    }
                    // Mode 1 loads by URI, parsed from item.path. Mode 0 loads from a plain file
                    // path string.
                    glideManager.load(Uri.parse(item.path)).into(viewHolder.thumbnail);

                    // The card goes to MediaActionListener with kind 4. The buttons use
                    // MediaPathClickListener kinds 0 share, 1 repost, 2 save dialog.
                    viewHolder.itemCard.setOnClickListener(new MediaActionListener(this, item, position, 4));
                    viewHolder.shareButton.setOnClickListener(new MediaPathClickListener(this, item, 0));
                    viewHolder.repostButton.setOnClickListener(new MediaPathClickListener(this, item, 1));
                    viewHolder.deleteButton.setOnClickListener(new MediaPathClickListener(this, item, 2));
                }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                {
                    View layout =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.item_card, parent, false);

                    StatusViewHolder viewHolder = new StatusViewHolder(layout);
                    viewHolder.itemCard = layout.findViewById(R.id.item_card);
                    viewHolder.thumbnail = layout.findViewById(R.id.card_thumbnail);
                    viewHolder.typeIcon = layout.findViewById(R.id.card_type_icon);
                    viewHolder.repostButton = layout.findViewById(R.id.download_button);
                    viewHolder.deleteButton = layout.findViewById(R.id.card_checkbox);
                    viewHolder.shareButton = layout.findViewById(R.id.share_button);
                    return viewHolder;
                }
            default:
                {
                    View layout =
                            LayoutInflater.from((AppCompatActivity) context)
                                    .inflate(R.layout.item_card, parent, false);
                    // This holder type must match the cast in onBindViewHolder's mode-1 branch.
                    MediaPathViewHolder viewHolder = new MediaPathViewHolder(layout);
                    viewHolder.itemCard = layout.findViewById(R.id.item_card);
                    viewHolder.thumbnail = layout.findViewById(R.id.card_thumbnail);
                    viewHolder.typeIcon = layout.findViewById(R.id.card_type_icon);
                    viewHolder.repostButton = layout.findViewById(R.id.download_button);
                    viewHolder.deleteButton = layout.findViewById(R.id.card_checkbox);
                    viewHolder.shareButton = layout.findViewById(R.id.share_button);
                    return viewHolder;
                }
        }
    }

    // 0: items are status files, 1: items are business status paths
    public final int mode;

    /**
     * Java picks the overload by the argument's static type. A reference typed AppCompatActivity lands
     * here (mode 1), and any other Context type takes the constructor below (mode 0).
     */
    public MediaAdapter(AppCompatActivity context, ArrayList items) {
        mode = 1;
        this.context = context;
        this.items = items;
    }

    public MediaAdapter(Context context, ArrayList items) {
        mode = 0;
        this.context = context;
        this.items = items;
    }
}
