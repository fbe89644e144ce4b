// Stand-in for Material TabLayout: a row of tabs (M3.i), each an equal-width TextView in the
// layout's tabTextColor. Selecting a tab marks it and tells the M3.e_2 listeners added with a(...);
// m(...) only moves the mark.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import M3.e_2;
import M3.i;

public class TabLayout extends LinearLayout {
    public final ArrayList<i> tabs = new ArrayList<>();
    public final ArrayList<e_2> listeners = new ArrayList<>();
    public i selectedTab;
    /** The layout's tabTextColor (a color resource), or 0 to keep the theme's text color. */
    public int textColor;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if ("tabTextColor".equals(attrs.getAttributeName(n))) {
                textColor = attrs.getAttributeResourceValue(n, 0);
            }
        }
    }

    /** Adds a tab-selected listener. */
    public void a(e_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public i newTab() {
        return new i(this);
    }

    public void addTab(i tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        if (textColor != 0) {
            tab.view.setTextColor(getContext().getColor(textColor));
        }
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selectedTab = null;
    }

    public i getTabAt(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void selectTab(i tab) {
        if (tab == null || tab == selectedTab) {
            return;
        }
        selectedTab = tab;
        mark(tab.position);
        for (e_2 listener : new ArrayList<>(listeners)) {
            listener.a(tab);
        }
    }

    /** Scroll position: marks the tab at position as the shown one (the offset and flags change nothing here). */
    public void m(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicator, boolean updateText) {
        if (updateSelectedTabView) {
            mark(position);
        }
    }

    private void mark(int position) {
        for (i tab : tabs) {
            tab.view.setSelected(tab.position == position);
            tab.view.setAlpha(tab.position == position ? 1f : 0.7f);
        }
    }
}
