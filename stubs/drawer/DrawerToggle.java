// Stand-in for AndroidX ActionBarDrawerToggle: the toolbar's navigation button opens the start drawer, or
// closes it when open. The slider is the indicator drawable; its level follows the position (0 closed, 1 open).
// The content descriptions are string ids, 0 for none.
package drawer;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggle {
    public final DrawerLayout drawerLayout;
    public final DrawerDelegate delegate;
    public final Drawable slider = new ColorDrawable(Color.TRANSPARENT);
    public int openDescription;
    public int closeDescription;
    public boolean warnedNoIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new DrawerDelegate(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = drawerLayout.f(Gravity.START);
            if (drawer == null) {
                return;
            }
            if (DrawerLayout.o(drawer)) {
                drawerLayout.d();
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
}
