/*
 * RecyclerView adapter that lists language names. Each row shows the name of a LanguageItem from
 * items and carries an ItemClickListener bound to that row's position and holder. Both activity
 * and items must be assigned before the list is shown.
 */
package app.status;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selviro.medi_status_downloader.R;

import common.ObjectHolder;

import java.util.List;

import language.LanguageItem;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LanguageAdapter extends Adapter {
    /**
     * Wraps the LanguageActivity that ItemClickListener reads when a row is clicked.
     */
    public ObjectHolder activity;
    public List items;

    @Override
    public final int getItemCount() {
        // Throws NullPointerException if items was never assigned.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        String str;
        final LanguageViewHolder viewHolder2 = (LanguageViewHolder) viewHolder;
        str = ((LanguageItem) this.items.get(i)).name;
        viewHolder2.textView.setText(str);
        // A new listener is made on every bind, so the captured position and holder match the row
        // as it is now.
        ItemClickListener itemClickListener = new ItemClickListener(this, i, viewHolder2);
        viewHolder2.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater;
        View inflate;
        layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The view is inflated without attaching it to the parent, because RecyclerView adds row
        // views itself.
        inflate = layoutInflater.inflate(R.layout.languages_layout, viewGroup, false);
        final LanguageViewHolder viewHolder = new LanguageViewHolder(inflate);
        // onBindViewHolder writes the name into this view, so languages_layout must contain
        // R.id.textView.
        viewHolder.textView = inflate.findViewById(R.id.textView);
        TextView textView = inflate.findViewById(R.id.textViewTag);
        return viewHolder;
    }
}
