/*
 * Lets a change to the remote settings run through an executor. The callable always returns null,
 * so a caller gets no result from it.
 */
package jobs;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Runs on the remote settings' executor. Type 1 applies the settings to the remote settings.
 */
public final class SettingsCallable implements Callable {
    public final int type;
    public final FirebaseRemoteConfig remoteSettings;
    public final FirebaseRemoteConfigSettings settings;

    public SettingsCallable(int type, FirebaseRemoteConfig remoteSettings, FirebaseRemoteConfigSettings settings) {
        this.type = type;
        this.remoteSettings = remoteSettings;
        this.settings = settings;
    }

    @Override
    public Object call() {
        if (type == 1) {
            // Any other type leaves the remote settings untouched.
            remoteSettings.settings = settings;
        }
        return null;
    }
}
