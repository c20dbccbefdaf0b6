/*
 * Checks that IdServiceConnection, given a local Binder that replies with a string, stores and
 * forwards a non-empty id and ignores an empty one.
 */
package app.deviceid.connect;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;
import app.deviceid.info.DeviceIdStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A binder plays the service in another process.
 */
@RunWith(RobolectricTestRunner.class)
public class IdServiceConnectionTest {

    @Test
    public void publishesIdAndSkipsEmptyOne() {
        StringBuilder got = new StringBuilder();
        var connection = new IdServiceConnection(new IdentifierHost(id -> got.append(id + ";")));
        // The empty second id should leave both the store and the callback output unchanged.
        for (String id : new String[] {"abc-123", ""}) {
            connection.onServiceConnected(null, new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                    // The no-exception header comes before the string so a reader that calls
                    // readException first then finds the id.
                    reply.writeNoException();
                    reply.writeString(id);
                    return true;
                }
            });
        }
        assertEquals("abc-123", DeviceIdStore.deviceId);
        assertEquals("abc-123;", got.toString());
    }
}
