/*
 * Immutable key of tags, a kind character, a weight, a label and a name. Only kind, name and label
 * feed its hash.
 */
package app.graphics;

import java.util.ArrayList;

import app.hashing.StringHasher;

public final class LookupKey {
    public final ArrayList tags;
    public final char kind;
    public final double weight;
    public final String label;
    public final String name;

    public LookupKey(ArrayList tags, char kind, double weight, String label, String name) {
        this.tags = tags;
        this.kind = kind;
        this.weight = weight;
        this.label = label;
        this.name = name;
    }

    public static int computeHash(char kind, String name, String label) {
        // Passes kind times 31 (for 'a', 97*31 = 3007) and the name to StringHasher, then adds the
        // label's String hash; the int sum wraps on overflow.
        int hash = StringHasher.hash(name, kind * 31, 31);
        // The label must be non-null, or hashing throws NullPointerException.
        return label.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        String label = this.label;
        return computeHash(this.kind, name, label);
    }
}
