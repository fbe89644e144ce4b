// Stand-in for Play Core's update manager provider: one manager per provider, made on first use.
package appupdateprovider;

import appcontext.ContextModule;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class ManagerProvider {
    public final ContextModule module;
    private AppUpdateManager manager;

    public ManagerProvider(ContextModule module) {
        this.module = module;
    }

    public synchronized AppUpdateManager get() {
        if (manager == null) {
            manager = new AppUpdateManager(module.context);
        }
        return manager;
    }
}
