package app.ipc.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.StringDecoder;

public interface IRemotePrefs extends IInterface {

    void clearPrefs(java.lang.String s) throws RemoteException;

    IBinder getBinderFor(String prefName) throws RemoteException;

    public static abstract class Stub extends Binder implements IRemotePrefs {

        static final int TRANSACTION_getBinderFor = 2;
        static final int TRANSACTION_clearPrefs = 1;

        public Stub() {
            attachInterface(Stub.this, StringDecoder.decode(""));
        }

        public static IRemotePrefs asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(StringDecoder.decode(""));
            if (iin != null && iin instanceof IRemotePrefs) {
                return (IRemotePrefs) iin;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("");
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_clearPrefs: {
                    data.enforceInterface(descriptor);
                    String name = data.readString();
                    clearPrefs(name);

                    reply.writeNoException();

                    return true;
                }
                case TRANSACTION_getBinderFor: {
                    data.enforceInterface(descriptor);
                    String name = data.readString();
                    IBinder binder = getBinderFor(name);

                    reply.writeNoException();
                    reply.writeStrongBinder(binder);

                    return true;
                }

                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static final class Proxy2 implements IRemotePrefs {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void clearPrefs(String prefName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode(""));
                    data.writeString(prefName);
                    remote.transact(TRANSACTION_clearPrefs, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final IBinder getBinderFor(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IBinder binder = null;
                try {
                    data.writeInterfaceToken(StringDecoder.decode(""));
                    data.writeString(name);

                    remote.transact(TRANSACTION_getBinderFor, data, reply, 0);
                    reply.readException();
                    binder = reply.readStrongBinder();
                    return binder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
