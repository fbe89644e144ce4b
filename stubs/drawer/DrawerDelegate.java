// Stand-in for AndroidX ActionBarDrawerToggle's toolbar delegate: puts the indicator on the toolbar's navigation button.
package drawer;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class DrawerDelegate {
    public final Toolbar toolbar;

    public DrawerDelegate(Toolbar toolbar) {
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
