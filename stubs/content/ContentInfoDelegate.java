// Stand-in for AndroidX core's ContentInfoCompat delegate.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoDelegate {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
