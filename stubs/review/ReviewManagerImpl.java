// Stand-in for Play Core's review service client. Here no Play Store service is ever bound, so connection
// stays null and every review request fails through the caller's "not installed" path.
package review;

import android.content.Context;

import playlog.PlayCoreLogger;
import playservice.ServiceBinder;

public final class ReviewManagerImpl {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");
    public final String packageName;
    /** The bound Play Store service; null: there is none to bind to. */
    public ServiceBinder connection;

    public ReviewManagerImpl(Context context) {
        this.packageName = context.getPackageName();
    }
}
