// Stand-in for the measurement runtime that holds its components.
package app.measurement;

import java.time.Clock;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementRuntime {
    public final MeasurementConfig config = new MeasurementConfig();
    public final Clock clock = Clock.systemUTC();
    /** Components made, and components initialized, for this runtime. */
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public MeasurementUtils utils;
    public MeasurementFrontend frontend;
    public MeasurementLog log;

    public static void checkPresent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkInitialized(BaseInitializer component) {
        checkPresent(component);
        component.ensureInitialized();
    }

    /** Like checkInitialized, for a component that may not be an initializer. */
    public static void checkReady(Object component) {
        checkPresent(component);
        if (component instanceof BaseInitializer) ((BaseInitializer) component).ensureInitialized();
    }
}
