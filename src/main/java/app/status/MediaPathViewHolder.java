/*
 * The constructor only passes the view to ViewHolder, so every widget field stays null until a
 * caller assigns it.
 */
package app.status;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Same fields as StatusViewHolder. It is a separate type so that onBindViewHolder's mode-1 cast fails on a mode-0
 * holder.
 */
public class MediaPathViewHolder extends ViewHolder {

    public CardView itemCard;

    public ImageView thumbnail;

    public ImageView typeIcon;

    public ImageButton repostButton;
    public ImageButton deleteButton;
    public ImageButton shareButton;

    public MediaPathViewHolder(View view) {
        super(view);
    }
}
