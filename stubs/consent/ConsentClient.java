// Stand-in for the consent SDK's client: one per app, with its consent information provider and
// its executor.
package consent;

import android.content.Context;

public final class ConsentClient {
    private static ConsentClient instance;

    public final ConsentProvider infoProvider = new ConsentProvider(this);
    public final ConsentExecutor executor = new ConsentExecutor();

    public static synchronized ConsentClient of(Context context) {
        if (instance == null) {
            instance = new ConsentClient();
        }
        return instance;
    }
}
