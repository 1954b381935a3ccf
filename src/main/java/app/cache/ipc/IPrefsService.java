package app.cache.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.StringDecoder;

public interface IPrefsService extends IInterface {

    void remove(String p1, String p2) throws RemoteException;

    public static abstract class Stub extends Binder implements IPrefsService {
        public static final String DESCRIPTOR = StringDecoder.decode("");

        public static IPrefsService asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            IInterface iin = b.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IPrefsService)) {
                return new Proxy(b);
            }
            return (IPrefsService) iin;
        }


        public static final class Proxy implements IPrefsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }


            @Override
            public final void remove(String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringDecoder.decode(""));
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
