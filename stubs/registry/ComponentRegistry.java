// Stand-in for a library component registry.
package registry;

public interface ComponentRegistry {
}
