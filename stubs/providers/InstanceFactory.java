// Stand-in for Firebase components' instance factory.
package providers;

public interface InstanceFactory {
    Object create();
}
