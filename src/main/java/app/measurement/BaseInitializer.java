/*
 * Base for runtime components that initialize once: construction adds to the runtime's component
 * count, and ensureInitialized throws until initialize completes.
 */
package app.measurement;

public abstract class BaseInitializer extends MeasurementComponent {
    public boolean initialized;

    public BaseInitializer(MeasurementRuntime runtime) {
        super(runtime);
        ((MeasurementRuntime)host).componentCount++;
    }

    public final void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        // Only a false return from tryInitialize counts the component and marks it initialized; a
        // true return leaves it open to another initialize call.
        if (!tryInitialize()) {
            ((MeasurementRuntime)host).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public abstract boolean tryInitialize();

    public final void ensureInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }
}
