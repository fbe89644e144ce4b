// Stand-in for a measurement component bound to its runtime.
package app.measurement;

public abstract class MeasurementComponent {
    /** The MeasurementRuntime that made this component. */
    public final Object host;

    public MeasurementComponent(MeasurementRuntime runtime) {
        this.host = runtime;
    }
}
