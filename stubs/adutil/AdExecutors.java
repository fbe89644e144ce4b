// Stand-in for Google Mobile Ads' internal executors: one background thread.
package adutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ExecutorService background = Executors.newSingleThreadExecutor();
    public static final ExecutorService BACKGROUND = background;
}
