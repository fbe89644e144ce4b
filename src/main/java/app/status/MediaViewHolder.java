/*
 * Row holder for media lists, with plain fields for the card, checkbox, icon, thumbnail and three
 * buttons, filled in by whoever creates the holder. MediaActionListener flips checkBox when
 * selection mode is on.
 */
package app.status;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MediaViewHolder extends ViewHolder {
    public CardView cardView;
    public CheckBox checkBox;
    public ImageView icon;

    public ImageView thumbnail;
    public ImageButton shareButton;
    public ImageButton deleteButton;

    public ImageButton downloadButton;

    public MediaViewHolder(View view) {
        super(view);
    }
}
