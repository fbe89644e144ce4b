// Stand-in for AndroidX DocumentFile under its obfuscated member names (T0.q_2): f = fromTreeUri,
// n = listFiles, k = getName, x = the document's Uri. It is a documentfile.DocumentFile.
package T0;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import documentfile.DocumentFile;

public final class q_2 extends DocumentFile {
    public final Uri x;

    public q_2(Context context, Uri uri) {
        super(context, uri);
        this.x = uri;
    }

    public static q_2 f(Context context, Uri treeUri) {
        return new q_2(context, documentUriOfTree(treeUri));
    }

    public q_2[] n() {
        ArrayList<Uri> children = childUris();
        q_2[] files = new q_2[children.size()];
        for (int index = 0; index < files.length; index++) {
            files[index] = new q_2(context, children.get(index));
        }
        return files;
    }

    public String k() {
        return getName();
    }
}
