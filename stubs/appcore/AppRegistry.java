// Stand-in for FirebaseApp: the default app and its components (Remote Config, Crashlytics).
package appcore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class AppRegistry {
    private static final AppRegistry DEFAULT = new AppRegistry();

    private final RemoteConfigComponent remoteSettings = new RemoteConfigComponent();
    private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

    public static AppRegistry getDefault() {
        return DEFAULT;
    }

    /** The component of the given type, or null when the app has none. */
    public Object component(Class type) {
        if (type == RemoteConfigComponent.class) {
            return remoteSettings;
        }
        return type == FirebaseCrashlytics.class ? crashlytics : null;
    }
}
