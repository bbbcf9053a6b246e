package unnamed;

/**
 * Gives the app's event tracker.
 */
public class DeviceInfos {

    public static DeviceInfo get() {
        return new DeviceInfo();
    }
}
