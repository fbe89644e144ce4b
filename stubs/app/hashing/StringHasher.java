// Stand-in for the hash step of Lottie's font character key.
package app.hashing;

public final class StringHasher {
    /** (base + text's hash) * multiplier. */
    public static int hash(String text, int base, int multiplier) {
        return (base + text.hashCode()) * multiplier;
    }
}
