// Stand-in for FirebaseRemoteConfigSettings and its builder: the minimum fetch interval.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /** Seconds; the library's default is twelve hours. */
    public long fetchInterval = 43200L;

    /** Builds settings from a builder. */
    public FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchInterval = builder.fetchInterval;
    }

    public static final class Builder {
        /** Seconds; the library's default is twelve hours. */
        public long fetchInterval = 43200L;

        /**
         * The argument is ignored, while the library's Builder constructor takes none.
         */
        public Builder(int unused) {
        }

        public void setMinimumFetchIntervalInSeconds(long seconds) {
            this.fetchInterval = seconds;
        }
    }
}
