// Stand-in for Firebase components' lazy provider.
package inject;

public interface LazyProvider {
    Object get();
}
