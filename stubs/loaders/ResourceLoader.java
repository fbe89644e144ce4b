// Stand-in for Glide's resource-id loaders: holds where resources come from and how they open.
package loaders;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.load.model.ModelLoader;

public final class ResourceLoader implements ModelLoader {
    public final Object source;
    public final Object opener;

    public ResourceLoader(Context context, RawResourceOpener opener) {
        this.source = context;
        this.opener = opener;
    }

    public ResourceLoader(Resources resources, ResourceOption option) {
        this.source = resources;
        this.opener = option;
    }
}
