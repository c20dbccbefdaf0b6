package app.deviceid.connect;

/**
 * The owner of an IdServiceConnection.
 */
public interface ConnectionHost {
}
