// Stand-in for Glide's resource opener: opens a resource id as data of one class and closes it.
package loaders;

import android.content.res.Resources;

import java.io.IOException;

public interface RawResourceOpener {
    Class getDataClass();

    Object open(Resources resources, int resourceId, Resources.Theme theme);

    void close(Object data) throws IOException;
}
