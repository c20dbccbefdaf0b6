/*
 * Reads an ID from a bound identifier service, writes it to the shared DeviceIdStore.deviceId
 * field and passes it to the host's callback. The binder becomes an IdentifierService either
 * directly, when the service is local, or through a proxy. Any exception is printed and the ID is
 * dropped.
 */
package app.deviceid.connect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import app.deviceid.info.DeviceIdStore;

public final class IdServiceConnection implements ServiceConnection {

    public final ConnectionHost host;

    public IdServiceConnection(IdentifierHost identifierHost) {
        host = identifierHost;
    }

    @Override 
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        String id;
        try {
            IdentifierService service;
            if (iBinder == null) {
                service = null;
            } else {
                // Use the local implementation if the service lives in this process, otherwise go through the proxy.
                IInterface localInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                if (localInterface instanceof IdentifierService) {
                    service = (IdentifierService) localInterface;
                } else {
                    service = new IdentifierService.ServiceStub.Proxy(iBinder);
                }
            }
            // An empty or null ID skips both the store and the callback, leaving any earlier
            // stored ID as it was.
            if (!TextUtils.isEmpty(service.getId())) {
                if (host != null) {
                    id = service.getId();
                    // The cast holds because the constructor is the only writer of this final
                    // field, and it takes an IdentifierHost.
                    IdentifierHost identifierHost = (IdentifierHost) host;
                    if (!TextUtils.isEmpty(id)) {
                        // The store is written before the callback runs, so a callback reading
                        // DeviceIdStore already sees the new ID.
                        DeviceIdStore.deviceId = id;
                        IdCallback callback = identifierHost.callback;
                        if (callback != null) {
                            callback.onIdReceived(id);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override 
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
