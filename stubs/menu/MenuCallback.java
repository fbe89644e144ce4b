// Stand-in for AppCompat's MenuBuilder.Callback: hears a selected item and menu mode changes.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(ItemMenu menu, MenuItem item);

    void onMenuModeChange(ItemMenu menu);
}
