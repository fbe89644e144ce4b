// Stand-in for the data transport's event priority.
package transport;

public enum EventPriority {
    DEFAULT
}
