// Stand-in for a library component built from a registry and its options.
package work;

import registry.ComponentRegistry;
import support.CompatHolder;

public final class Component {
    public final ComponentRegistry registry;
    public final CompatHolder options;

    public Component(ComponentRegistry registry, CompatHolder options) {
        this.registry = registry;
        this.options = options;
    }
}
