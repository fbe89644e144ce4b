// Stand-in for a library event dispatcher: holds the logger whose queue it feeds.
package dispatch;

import events.EventLogger;

public final class EventDispatcher {
    public EventLogger logger;
}
