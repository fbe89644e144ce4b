// Stand-in for AndroidX ActionBarDrawerToggle: the toolbar's navigation button opens the start drawer, or
// closes it when open. The slider is the indicator drawable; its level follows the position (0 closed, 1 open).
// The content descriptions are string ids, 0 for none.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class ActionBarDrawerToggle {
    public final DrawerLayout drawerLayout;
    public final Delegate delegate;
    /**
     * A transparent ColorDrawable, so no menu-to-arrow icon is drawn, unlike AndroidX, whose
     * slider is a DrawerArrowDrawable.
     */
    public final Drawable slider = new ColorDrawable(Color.TRANSPARENT);
    public int openDescription;
    public int closeDescription;
    public boolean warnedNoIcon;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new Delegate(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer == null) {
                return;
            }
            if (DrawerLayout.isDrawerOpen(drawer)) {
                // Closes every drawer at once, where AndroidX's toggle closes only the start
                // drawer, with animation.
                drawerLayout.closeDrawers();
                setPosition(0f);
            } else {
                drawerLayout.openDrawer(drawer);
                setPosition(1f);
            }
        });
    }

    public void setPosition(float position) {
        slider.setLevel(Math.round(position * 10000));
    }

    /** The toolbar delegate: puts the indicator on the toolbar's navigation button. */
    public static final class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A toolbar always has its navigation button. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable indicator, int contentDescription) {
            // The toggle has already made the navigation button by setting its click listener.
            toolbar.navigationButton.setImageDrawable(indicator);
            toolbar.navigationButton.setContentDescription(contentDescription == 0 ? null : toolbar.getContext().getText(contentDescription));
        }
    }
}
