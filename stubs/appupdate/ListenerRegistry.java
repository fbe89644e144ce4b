// Stand-in for Play Core's install state listener registry. It listens for install updates while any
// listener is registered; with no Play Store here, none ever arrives.
package appupdate;

import java.util.HashSet;

import playlog.PlayCoreLogger;

public final class ListenerRegistry {
    public final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateListenerRegistry");
    public final HashSet<Object> listeners = new HashSet<>();
    public boolean listening;

    /** Starts or stops listening to match whether any listener is registered. */
    public synchronized void update() {
        boolean wanted = !listeners.isEmpty();
        if (wanted != listening) {
            listening = wanted;
            logger.debug(wanted ? "Start listening for install updates" : "Stop listening for install updates");
        }
    }
}
