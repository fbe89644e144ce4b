// Stand-in for Firebase Sessions' event transformer: owner and kind pick how an event is encoded.
package encoders;

public final class SessionEncoder {
    public final Object owner;
    public final int kind;

    public SessionEncoder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
