// Stand-in for AndroidX InputContentInfoCompat's holder below API 25.
package support;

import android.content.ClipDescription;
import android.net.Uri;

public final class CompatHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int type;

    public CompatHolder(Uri contentUri, ClipDescription description, Uri linkUri, int type) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.type = type;
    }
}
