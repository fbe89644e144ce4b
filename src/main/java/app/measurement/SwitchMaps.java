/*
 * Two lookup tables sized to the values of EnumUtil groups 5 and 7, filled in a static block:
 * modeMap[i] = i for 1 through 4 and typeMap[i] = i for 1 through 6, with index 0 left at 0.
 */
package app.measurement;

import enums.EnumUtil;

public abstract class SwitchMaps {
    public static final int[] modeMap = new int[EnumUtil.values(5).length];
    public static final int[] typeMap;

    static {
        try {
            // Group 5 needs at least five values and group 7 at least seven, or these writes throw
            // an array index error, which the NoSuchFieldError catch does not stop, and class
            // initialization fails.
            modeMap[1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            modeMap[2] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            modeMap[3] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            modeMap[4] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        typeMap = new int[EnumUtil.values(7).length];
        try {
            typeMap[1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            typeMap[2] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            typeMap[3] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            typeMap[4] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            typeMap[5] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            typeMap[6] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
