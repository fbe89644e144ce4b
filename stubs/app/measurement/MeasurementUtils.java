// Stand-in for the measurement library's utilities: the worker-thread check and trigger eligibility.
package app.measurement;

public interface MeasurementUtils {
    void checkOnWorkerThread();

    /** 1 when the app may register triggers. */
    long triggerEligibility();
}
