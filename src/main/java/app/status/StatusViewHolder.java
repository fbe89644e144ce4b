/*
 * Holds the views of one card (the container, thumbnail, type badge and three action buttons).
 * These fields stay null until the adapter assigns them after inflation.
 */
package app.status;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class StatusViewHolder extends ViewHolder {

    public CardView itemCard;

    public ImageView thumbnail;

    public ImageView typeIcon;

    public ImageButton repostButton;
    public ImageButton deleteButton;
    public ImageButton shareButton;

    public StatusViewHolder(View view) {
        super(view);
    }
}
