// Stand-in for Play Core's app update component: holds the provider of the update manager.
package component;

import appcontext.ContextModule;
import appupdateprovider.ManagerProvider;

public final class UpdateComponent {
    public final Object managerProvider;

    public UpdateComponent(ContextModule module) {
        this.managerProvider = new ManagerProvider(module);
    }
}
