// Stand-in for AndroidX DrawerLayout's DrawerListener (obfuscated name): a slide offset (0 closed, 1 open), b opened, c closed.
package e0;

import android.view.View;

public interface c_2 {
    void a(float slideOffset);

    void b(View drawerView);

    void c(View drawerView);
}
