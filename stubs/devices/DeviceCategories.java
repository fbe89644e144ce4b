// Stand-in for the OM SDK's device categories, numbered from 1; 2 is a mobile device.
package devices;

public final class DeviceCategories {
    public static final int TELEVISION = 1;

    private DeviceCategories() {}
}
