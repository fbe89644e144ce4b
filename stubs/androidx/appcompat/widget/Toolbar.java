// Stand-in for AndroidX Toolbar: a horizontal LinearLayout; setNavigationIcon (or the layout's
// android:navigationIcon) puts an ImageButton before the children from the layout, and
// setNavigationOnClickListener is its click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class Toolbar extends LinearLayout {
    public ImageButton navigationButton;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Reads android:navigationIcon only and needs attrs to be non-null; AndroidX's Toolbar
        // reads app:navigationIcon and accepts null attrs.
        int icon = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "navigationIcon", 0);
        if (icon != 0) {
            setNavigationIcon(icon);
        }
    }

    private ImageButton navigationButton() {
        if (navigationButton == null) {
            navigationButton = new ImageButton(getContext());
            navigationButton.setBackground(null);
            addView(navigationButton, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return navigationButton;
    }

    public void setNavigationIcon(int resId) {
        navigationButton().setImageResource(resId);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navigationButton().setOnClickListener(listener);
    }

    /** Shows the overflow menu; no toolbar here has one, so nothing is shown. */
    public boolean v() {
        return false;
    }
}
