/*
 * Binds drawer selection events to one HomeActivity; the final field fixes which activity a tap is
 * routed to for the listener's whole life.
 */
package callbacks;

import com.selviro.medi_status_downloader.activity.HomeActivity;

import com.google.android.material.navigation.NavigationView;

/**
 * Home's drawer selection listener. It only holds the activity: the navigation menu's callback
 * (TypedHolder.onMenuItemSelected) reads it and acts on the tapped item.
 */
public final class NavSelectionHandler implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public NavSelectionHandler(HomeActivity activity) {
        this.activity = activity;
    }
}
