/*
 * Reads a device identifier from a remote service over binder, and asks whether that service
 * supports it. The Stub turns an IBinder into an implementation: asInterface returns the
 * in-process object when it matches, or else wraps the binder in Proxy2. Proxy2 marshals each call
 * into a Parcel transaction. Both calls write the same interface token, then check the reply's
 * exception status before reading the result.
 */
package app.device.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {

    String getId() throws RemoteException;

    boolean isSupported() throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceIdInterface {

        /**
         * A null binder gives null. A local interface of some other type is also wrapped in a
         * Proxy2 rather than cast.
         */
        public static DeviceIdInterface asInterface(final IBinder binder){
            if(binder == null){
                return null;
            }
            IInterface i = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            return (i == null || !(i instanceof DeviceIdInterface)) ? new Proxy2(binder) : (DeviceIdInterface) i;
        }

        public static class Proxy2 implements DeviceIdInterface{

            /**
             * The binder that every proxied call transacts against, and the one that asBinder
             * hands back.
             */
            public IBinder remote;

            public Proxy2(IBinder binder){
                this.remote = binder;
            }

            @Override
            public String getId() throws RemoteException {
                String s = null;
                Parcel input = Parcel.obtain();
                Parcel output = Parcel.obtain();
                try{
                    input.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 1 with flags 0 is a blocking call, so this returns only
                    // once the reply parcel is filled.
                    this.remote.transact(1, input, output, 0);
                    // Rethrows any exception the service wrote into the reply, so the string is
                    // only read from a successful reply.
                    output.readException();
                    s = output.readString();
                }finally {
                    // Both parcels come from a pool and are returned in finally, even when
                    // transact or readException throws.
                    output.recycle();
                    input.recycle();
                }
                return s;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                boolean b = false;
                Parcel input = Parcel.obtain();
                Parcel output = Parcel.obtain();
                try {
                   input.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Code 3 selects the support query; the reply carries an int in which any
                    // nonzero value means true.
                    remote.transact(3, input, output, 0);
                   output.readException();
                    b = output.readInt() != 0;
                }finally {
                    output.recycle();
                    input.recycle();
                }
                return b;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
