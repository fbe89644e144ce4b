// Stand-in for the Material/AppCompat menu builder a navigation menu lives in: wraps the platform Menu.
package menu;

import android.view.Menu;

public final class ItemMenu {
    public final Menu menu;

    public ItemMenu(Menu menu) {
        this.menu = menu;
    }
}
