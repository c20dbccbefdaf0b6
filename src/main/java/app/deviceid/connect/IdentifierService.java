/*
 * Sends getId to a remote IBinder through the Proxy as one binder transaction and reads the
 * returned id string from the reply parcel.
 */
package app.deviceid.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The open device identifier service.
 */
public interface IdentifierService extends IInterface {

    String getId() throws RemoteException;

    class ServiceStub {

        static class Proxy implements IdentifierService {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The interface token goes first so the receiving side can check which interface
                // the call addresses.
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // This rethrows any exception the remote side wrote, and it must run before the
                // string is read.
                reply.readException();
                return reply.readString();
            }
        }
    }
}
