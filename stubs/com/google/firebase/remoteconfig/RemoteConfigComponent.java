// Stand-in for Firebase Remote Config's component: one FirebaseRemoteConfig per namespace.
package com.google.firebase.remoteconfig;

import java.util.HashMap;

public final class RemoteConfigComponent {
    private final HashMap<String, FirebaseRemoteConfig> byNamespace = new HashMap<>();

    public synchronized FirebaseRemoteConfig get(String namespace) {
        return byNamespace.computeIfAbsent(namespace, n -> new FirebaseRemoteConfig());
    }
}
