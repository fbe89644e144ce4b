package app.status;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import z0.U_2;

/**
 * Same fields as StatusViewHolder. It is a separate type so that f's mode-1 cast fails on a mode-0
 * holder.
 */
public class MediaPathViewHolder extends U_2 {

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
