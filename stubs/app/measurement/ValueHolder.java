// Stand-in for the Play services cancellation token source: kind 6 holds its token in value.
package app.measurement;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(int kind) {
        value = kind == 6 ? new ValueHolder(0) : null;
    }
}
