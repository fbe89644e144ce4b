// Stand-in for the small text and number helpers of the measurement and motion code.
package app.measurement;

public final class AppUtils {
    public static String withTag(String tag, String value) {
        return tag + ": " + value;
    }

    /** (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
