// Stand-in for a library component's spec: the registry and options a component is built from.
package work;

import registry.ComponentRegistry;
import support.CompatHolder;

public final class ComponentSpec {
    public ComponentRegistry registry;
    public CompatHolder options;
}
