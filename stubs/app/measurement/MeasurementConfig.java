// Stand-in for the measurement feature flags; every flag starts off.
package app.measurement;

import java.util.EnumSet;
import java.util.Set;

public final class MeasurementConfig {
    public final Set<ConfigFlags> enabled = EnumSet.noneOf(ConfigFlags.class);

    /** The same flags apply to every app id. */
    public final boolean isEnabled(String appId, ConfigFlags flag) {
        return enabled.contains(flag);
    }
}
