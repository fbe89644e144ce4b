// Stand-in for FirebaseApp: the default app and its components (Remote Config, Crashlytics).
package appcore;

import remoteconfig.RemoteSettingsComponent;

public final class AppRegistry {
    private static final AppRegistry DEFAULT = new AppRegistry();

    private final RemoteSettingsComponent remoteSettings = new RemoteSettingsComponent();
    private final l4.b_2 crashlytics = new l4.b_2();

    public static AppRegistry getDefault() {
        return DEFAULT;
    }

    /** The component of the given type, or null when the app has none. */
    public Object component(Class type) {
        if (type == RemoteSettingsComponent.class) {
            return remoteSettings;
        }
        return type == l4.b_2.class ? crashlytics : null;
    }
}
