// Stand-in for the Kotlin Unit.
package N5;

public final class k_2 {
    public static final k_2 a = new k_2();
}
