// Stand-in for Play Core's update manager provider: one manager per provider, made on first use.
package appupdateprovider;

import appcontext.ContextModule;
import appupdate.PlayCoreManager;

public final class ManagerProvider {
    public final ContextModule module;
    private PlayCoreManager manager;

    public ManagerProvider(ContextModule module) {
        this.module = module;
    }

    public synchronized PlayCoreManager get() {
        if (manager == null) {
            manager = new PlayCoreManager(module.context);
        }
        return manager;
    }
}
