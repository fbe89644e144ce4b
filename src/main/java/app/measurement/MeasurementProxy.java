/*
 * Interface for the measurement operations: logging events, reading and setting user and
 * conditional user properties, current screen details, identifiers, event IDs and listener
 * removal.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    public abstract void setUserId(String userId);

    public abstract String getAppInstanceId();

    public abstract List getConditionalUserProperties(String origin, String name);

    public abstract int getMaxUserProperties(String origin);

    public abstract Map getUserProperties(String origin, String name, boolean includeInternal);

    public abstract void setConditionalUserProperty(Bundle properties);

    public abstract void logEvent(String origin, String name, Bundle params);
    public abstract String getCurrentScreenClass();

    public abstract String getCurrentScreenName();

    public abstract long generateEventId();

    /**
     * Takes name before origin, the reverse of getConditionalUserProperties.
     */
    public abstract void clearConditionalUserProperty(String name, String origin, Bundle params);

    public abstract String getGmpAppId();

    public abstract void removeEventListener(String name);
}
