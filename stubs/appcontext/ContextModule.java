// Stand-in for Play Core's context module: the context the update component is built from.
package appcontext;

import android.content.Context;

public final class ContextModule {
    public final Context context;
    public final int type;

    public ContextModule(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
