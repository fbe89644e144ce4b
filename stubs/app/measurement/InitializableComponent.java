// Stand-in for a measurement component that may need its own initialization.
package app.measurement;

public abstract class InitializableComponent extends BaseInitializer {
    public InitializableComponent(MeasurementRuntime runtime) {
        super(runtime);
    }

    /** True when the component initializes itself later; false marks it initialized at once. */
    public abstract boolean isEnabled();

    @Override
    public final boolean tryInitialize() {
        return isEnabled();
    }
}
