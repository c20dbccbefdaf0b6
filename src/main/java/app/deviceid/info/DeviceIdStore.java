package app.deviceid.info;

/**
 * Holds the last device id read.
 */
public final class DeviceIdStore {

    public static String deviceId;
}
