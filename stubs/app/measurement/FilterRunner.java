// Stand-in for the measurement component that runs event filters.
package app.measurement;

public final class FilterRunner extends MeasurementComponent {
    public FilterRunner(MeasurementRuntime runtime) {
        super(runtime);
    }
}
