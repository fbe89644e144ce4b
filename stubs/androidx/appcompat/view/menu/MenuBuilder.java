// Stand-in for AppCompat's MenuBuilder, the menu a navigation menu lives in: wraps the platform Menu.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Only wraps a Menu, where AndroidX's MenuBuilder implements Menu itself.
 */
public final class MenuBuilder {
    public final Menu menu;

    public MenuBuilder(Menu menu) {
        this.menu = menu;
    }

    /** Hears a selected item and menu mode changes. */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
