// Stand-in for the hercules permission library's service interface (org.hercules.prm): a client
// registers a callback under its request id and asks for a set of permissions.
package org.hercules.prm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServerBinder extends IInterface {

    void registerCallback(long requestId, IResultCallback callback) throws RemoteException;

    void requestpermission(long requestId, String[] permissions) throws RemoteException;

    abstract class Stub extends Binder implements IServerBinder {
        @Override
        public IBinder asBinder() {
            return this;
        }

        // Only in-process binders are served by this stand-in.
        public static IServerBinder asInterface(IBinder binder) {
            return binder instanceof IServerBinder ? (IServerBinder) binder : null;
        }
    }
}
