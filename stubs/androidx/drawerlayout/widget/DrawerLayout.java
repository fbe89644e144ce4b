// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children with a left/right (start/end) layout_gravity
// are drawers, hidden while closed and shown over the content while open. Opening and closing are immediate;
// a touch outside an open drawer closes it. Listeners hear the slide offset (1 open, 0 closed) and the change.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hears the slide offset (0 closed, 1 open), then that a drawer opened or closed. */
    public interface DrawerListener {
        /**
         * Takes no drawer view, unlike AndroidX's onDrawerSlide(View, float); this interface also
         * has no onDrawerStateChanged.
         */
        void onDrawerSlide(float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                // GONE while closed, where AndroidX lays drawers out off screen and slides them
                // in; no scrim dims the content here.
                child.setVisibility(GONE);
                // Drawn above the content, whatever the content's own elevation.
                child.setElevation(16 * density);
            }
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /** The drawer at the given gravity (start 8388611, end, left or right), or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = side(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side != 0 && side(((LayoutParams) child.getLayoutParams()).gravity) == side) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        if (isDrawerOpen(drawer)) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(1f);
            listener.onDrawerOpened(drawer);
        }
    }

    /** Closes every open drawer. */
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && isDrawerOpen(child)) {
                child.setVisibility(GONE);
                for (DrawerListener listener : new ArrayList<>(listeners)) {
                    listener.onDrawerSlide(0f);
                    listener.onDrawerClosed(child);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isDrawer(child) && isDrawerOpen(child) && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                    // A tap outside closes every open drawer at once and consumes the down event;
                    // an edge swipe never opens a drawer here, unlike AndroidX.
                    closeDrawers();
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    private boolean isDrawer(View child) {
        return side(((LayoutParams) child.getLayoutParams()).gravity) != 0;
    }

    private int side(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }
}
