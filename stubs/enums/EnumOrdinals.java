// Stand-in for the compiler's enum helper: a value numbered from 1 to its ordinal.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int ordinal(int value) {
        return value - 1;
    }
}
