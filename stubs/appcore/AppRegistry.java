// Stand-in for FirebaseApp: the default app and its components (Remote Config, Crashlytics).
package appcore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import remoteconfig.RemoteSettingsComponent;

public final class AppRegistry {
    private static final AppRegistry DEFAULT = new AppRegistry();

    private final RemoteSettingsComponent remoteSettings = new RemoteSettingsComponent();
    private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

    public static AppRegistry getDefault() {
        return DEFAULT;
    }

    /** The component of the given type, or null when the app has none. */
    public Object component(Class type) {
        if (type == RemoteSettingsComponent.class) {
            return remoteSettings;
        }
        return type == FirebaseCrashlytics.class ? crashlytics : null;
    }
}
