// Stand-in for the measurement library's host: its log and clock.
package measurement;

public class MeasurementHost {
    public MeasurementLog log;
    public Object clock;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
