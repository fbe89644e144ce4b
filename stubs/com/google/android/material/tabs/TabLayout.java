// Stand-in for Material TabLayout: a row of tabs (Tab), each an equal-width TextView in the
// layout's tabTextColor. Selecting a tab marks it and tells the OnTabSelectedListeners added with
// addOnTabSelectedListener(...); setScrollPosition(...) only moves the mark.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    public Tab selectedTab;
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

    /** Told when a tab becomes the selected one. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    /** One tab, shown as a TextView of its TabLayout; tapping it selects it. */
    public static final class Tab {
        public final TabLayout parent;
        public final TextView view;
        public int position = -1;

        public Tab(TabLayout parent) {
            this.parent = parent;
            this.view = new TextView(parent.getContext());
            view.setGravity(android.view.Gravity.CENTER);
            view.setClickable(true);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(int resId) {
            view.setText(resId);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    /** Adds a tab-selected listener. */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /**
     * Adding the first tab does not select it here, while in Material's TabLayout the first tab
     * added becomes selected, so callers here select a tab themselves.
     */
    public void addTab(Tab tab) {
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

    public Tab getTabAt(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void selectTab(Tab tab) {
        // Selecting the tab that is already selected does nothing here, while Material's TabLayout
        // reports it to listeners through onTabReselected.
        if (tab == null || tab == selectedTab) {
            return;
        }
        selectedTab = tab;
        mark(tab.position);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
    }

    /** Scroll position: marks the tab at position as the shown one (the offset and flags change nothing here). */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicator, boolean updateText) {
        if (updateSelectedTabView) {
            mark(position);
        }
    }

    private void mark(int position) {
        for (Tab tab : tabs) {
            tab.view.setSelected(tab.position == position);
            tab.view.setAlpha(tab.position == position ? 1f : 0.7f);
        }
    }
}
