// Stand-in for Material's NavigationView: a vertical list of its menu's items (title and icon), the menu
// inflated from the layout's "menu" attribute; a tapped item goes to its menu callback.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import versioning.TypedHolder;

public class NavigationView extends LinearLayout {
    /** The selection listener; the menu callback reads it. */
    public OnNavigationItemSelectedListener E_3;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Taps between the items stay in the drawer.
        setClickable(true);
        MenuBuilder menu = new MenuBuilder(new PopupMenu(context, this).getMenu());
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu.menu);
            }
        }
        MenuBuilder.Callback callback = new TypedHolder(this, 0);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        // Each visible item becomes a plain TextView row, and no item is ever shown as checked;
        // Material's NavigationView shows the menu in a scrolling list and highlights the checked
        // item.
        for (int i = 0; i < menu.menu.size(); i++) {
            MenuItem item = menu.menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(24 * dp);
            row.setPadding(16 * dp, 14 * dp, 16 * dp, 14 * dp);
            row.setOnClickListener(view -> callback.onMenuItemSelected(menu, item));
            addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        E_3 = listener;
    }

    /** The listener a NavigationView holds; its menu callback handles the selection for it. */
    public interface OnNavigationItemSelectedListener {
    }
}
