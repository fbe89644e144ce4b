// Stand-in for the Crashlytics report rate-limit settings.
package settings;

public final class RateLimitSettings {
    public double capacity;
    public double refillRate;
    public int refillIntervalSeconds;
}
