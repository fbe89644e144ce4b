package callbacks;

import com.selviro.medi_status_downloader.activity.HomeActivity;

import nav.NavItemListener;

/**
 * Home's drawer selection listener. It only holds the activity: the navigation menu's callback
 * (TypedHolder.onMenuItemSelected) reads it and acts on the tapped item.
 */
public final class NavSelectionHandler implements NavItemListener {
    public final HomeActivity activity;

    public NavSelectionHandler(HomeActivity activity) {
        this.activity = activity;
    }
}
