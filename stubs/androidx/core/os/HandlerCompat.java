// Stand-in for AndroidX HandlerCompat's asynchronous Handler factory.
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    private HandlerCompat() {}

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
