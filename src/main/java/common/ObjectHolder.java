/*
 * Untyped and public: each reader's cast must match what the writer stored.
 */
package common;

/** Holds one value for a reader that casts it back. */
public class ObjectHolder {
    public Object value;
}
