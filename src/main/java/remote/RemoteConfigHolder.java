package remote;

import remoteconfig.RemoteSettings;

/**
 * The app's remote settings, set by each screen's attachBaseContext.
 */
public final class RemoteConfigHolder {
    public static RemoteSettings remoteConfig;
}
