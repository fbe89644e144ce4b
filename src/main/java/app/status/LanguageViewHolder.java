/*
 * Row holder for the language list; LanguageAdapter assigns textView after construction.
 */
package app.status;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LanguageViewHolder extends ViewHolder {
    
    public TextView textView;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
