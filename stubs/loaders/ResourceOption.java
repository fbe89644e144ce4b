// Stand-in for Glide's shared resource-loading option.
package loaders;

public enum ResourceOption {
    INSTANCE
}
