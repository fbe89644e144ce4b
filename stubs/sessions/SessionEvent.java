// Stand-in for Firebase Sessions' session event.
package sessions;

public interface SessionEvent {
}
