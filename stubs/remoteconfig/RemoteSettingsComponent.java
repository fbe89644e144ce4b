// Stand-in for Firebase Remote Config's component: one RemoteSettings per namespace.
package remoteconfig;

import java.util.HashMap;

public final class RemoteSettingsComponent {
    private final HashMap<String, RemoteSettings> byNamespace = new HashMap<>();

    public synchronized RemoteSettings forNamespace(String namespace) {
        return byNamespace.computeIfAbsent(namespace, n -> new RemoteSettings());
    }
}
