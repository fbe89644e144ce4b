// Stand-in for the OM SDK's device-category switch map: by ordinal, television maps to 1.
package omid;

public final class DeviceTypeMap {
    public static final int[] VALUES = {1, 0};

    private DeviceTypeMap() {}
}
