package app.deviceid.connect;

/**
 * Hands the id to the app's callback.
 */
public class IdentifierHost implements ConnectionHost {

    public final IdCallback callback;

    public IdentifierHost(IdCallback callback) {
        this.callback = callback;
    }
}
