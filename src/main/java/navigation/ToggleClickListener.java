package navigation;

import android.app.Activity;
import android.view.View;

/** Type 4: ChatActivity's toolbar navigation closes the screen. */
public final class ToggleClickListener implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public ToggleClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 4:
                ((Activity) owner).finish();
                return;
        }
    }
}
