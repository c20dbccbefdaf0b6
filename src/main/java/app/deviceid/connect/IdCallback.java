package app.deviceid.connect;

/**
 * Receives the device id.
 */
public interface IdCallback {
    void onIdReceived(String id);
}
