/*
 * A static slot, null until a screen sets it, shared by all readers.
 */
package remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's remote settings, set by each screen's attachBaseContext.
 */
public final class RemoteConfigHolder {
    public static FirebaseRemoteConfig remoteConfig;
}
