// Stand-in for the Kotlin enum entries a switch map is sized by.
package enums;

public final class EnumUtil {
    /** The ordinals 0 to count-1 of an enum with count constants. */
    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) ordinals[i] = i;
        return ordinals;
    }
}
