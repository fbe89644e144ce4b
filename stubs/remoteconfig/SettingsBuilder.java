// Stand-in for FirebaseRemoteConfigSettings and its builder: the minimum fetch interval.
package remoteconfig;

public final class SettingsBuilder {
    /** Seconds; the library's default is twelve hours. */
    public long fetchInterval = 43200L;

    public SettingsBuilder(int unused) {
    }

    /** Builds settings from a builder. */
    public SettingsBuilder(SettingsBuilder builder) {
        this.fetchInterval = builder.fetchInterval;
    }

    public void setFetchInterval(long seconds) {
        this.fetchInterval = seconds;
    }
}
