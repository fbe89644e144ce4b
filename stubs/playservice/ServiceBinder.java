// Stand-in for Play Core's service connection manager: requests go to its handler's thread.
package playservice;

import android.os.Handler;

public abstract class ServiceBinder {
    public abstract Handler getHandler();
}
