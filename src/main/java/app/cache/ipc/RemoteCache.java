/*
 * Gives other processes access to named preference files over Binder. Stub.asInterface returns the
 * service object itself when it is in the caller's process, and otherwise a Proxy that packs each
 * call into a Parcel. Proxy.call writes the interface token, the preferences name and the
 * arguments, then sends transaction FIRST_CALL_TRANSACTION plus the method's index.
 * PrefsServiceStub.onTransact reads the same fields back in the same order and runs the method on
 * the implementation. Every reply holds a no-exception marker and then one value, null for void
 * methods, which the proxy casts to the method's return type.
 */
package app.cache.ipc;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Binder interface of the cross-process preferences: every call names the preferences file.
 */
public interface RemoteCache extends IInterface {
    /**
     * Written at the head of every call and checked by enforceInterface on the service side, so
     * both ends must use the same text.
     */
    String DESCRIPTOR = "app.cache.ipc.RemoteCache";

    /**
     * Declaration order does not route calls: each method's transaction index is fixed by the
     * numbers in Proxy and the cases in onTransact, which must agree (putInt is 0, putLong is 21).
     */
    void putInt(String prefName, String key, int value) throws RemoteException;
    boolean contains(String prefName, String key) throws RemoteException;
    void putFloat(String prefName, String key, float value) throws RemoteException;
    void remove(String prefName, String key) throws RemoteException;
    String getString(String prefName, String key, String value) throws RemoteException;
    boolean getBoolean(String prefName, String key, boolean value) throws RemoteException;
    /**
     * This keyed overload is index 6 and the keyless one is index 10; the two removeListener
     * overloads are 13 and 20.
     */
    void addListener(String prefName, String key, IPrefsService listener) throws RemoteException;
    void putAll(String prefName, Bundle bundle) throws RemoteException;
    long getLong(String prefName, String key, long value) throws RemoteException;
    CursorWindow getWindow(String prefsName) throws RemoteException;
    void addListener(String prefName, IPrefsService listener) throws RemoteException;
    void putString(String prefName, String key, String value) throws RemoteException;
    void putStringList(String prefName, String key, List<String> value) throws RemoteException;
    void removeListener(String prefName, String key, IPrefsService listener) throws RemoteException;
    int getInt(String prefName, String key, int value) throws RemoteException;
    void clear(String prefName) throws RemoteException;
    void putMap(String prefsName, Map map) throws RemoteException;
    float getFloat(String prefName, String key, float value) throws RemoteException;
    void putBoolean(String prefName, String key, boolean value) throws RemoteException;
    List<String> getStringList(String prefName, String key) throws RemoteException;
    void removeListener(String prefName, IPrefsService listener) throws RemoteException;
    void putLong(String prefName, String key, long value) throws RemoteException;

    final class Stub {
        public static RemoteCache asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            // Finds the object attached in PrefsServiceStub's constructor only when the binder
            // lives in this process, so calls from the same process skip parceling.
            IInterface local = b.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteCache) {
                return (RemoteCache) local;
            }
            return new Proxy(b);
        }
    }

    /** Server side: reads each call's arguments from the parcel and runs it on the implementation. */
    abstract class PrefsServiceStub extends Binder implements RemoteCache {
        public PrefsServiceStub() {
            // Registers this object under DESCRIPTOR, which is what lets queryLocalInterface find
            // it.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the platform's descriptor query with the token, before any argument reading.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Indexes 0 to 21 are the 22 methods; any other code goes to Binder's default
            // handling.
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 21) {
                return super.onTransact(code, data, reply, flags);
            }
            // Checks and consumes the token, so the next read is the preferences name that
            // Proxy.call writes right after it.
            data.enforceInterface(DESCRIPTOR);
            // Needed to rebuild Bundle and HashMap values whose classes must be loaded in this
            // process.
            ClassLoader cl = RemoteCache.class.getClassLoader();
            String p = data.readString();
            Object result = null;
            // The offset from FIRST_CALL_TRANSACTION picks the method; for example offset 14 reads
            // a key and then an int default and runs getInt.
            switch (code - FIRST_CALL_TRANSACTION) {
                case 0: putInt(p, data.readString(), data.readInt()); break;
                case 1: result = contains(p, data.readString()); break;
                case 2: putFloat(p, data.readString(), data.readFloat()); break;
                case 3: remove(p, data.readString()); break;
                case 4: result = getString(p, data.readString(), data.readString()); break;
                // Booleans travel as an int, 1 or 0, matching how the proxy writes them.
                case 5: result = getBoolean(p, data.readString(), data.readInt() != 0); break;
                // The listener arrives as a binder and is wrapped back into an IPrefsService.
                case 6: addListener(p, data.readString(), IPrefsService.Stub.asInterface(data.readStrongBinder())); break;
                case 7: putAll(p, data.readBundle(cl)); break;
                case 8: result = getLong(p, data.readString(), data.readLong()); break;
                case 9: result = getWindow(p); break;
                case 10: addListener(p, IPrefsService.Stub.asInterface(data.readStrongBinder())); break;
                case 11: putString(p, data.readString(), data.readString()); break;
                case 12: putStringList(p, data.readString(), data.createStringArrayList()); break;
                case 13: removeListener(p, data.readString(), IPrefsService.Stub.asInterface(data.readStrongBinder())); break;
                case 14: result = getInt(p, data.readString(), data.readInt()); break;
                case 15: clear(p); break;
                case 16: putMap(p, data.readHashMap(cl)); break;
                case 17: result = getFloat(p, data.readString(), data.readFloat()); break;
                case 18: putBoolean(p, data.readString(), data.readInt() != 0); break;
                case 19: result = getStringList(p, data.readString()); break;
                case 20: removeListener(p, IPrefsService.Stub.asInterface(data.readStrongBinder())); break;
                // Only index 21 can get here because of the range check above.
                default: putLong(p, data.readString(), data.readLong()); break;
            }
            // Must come before the value, because the proxy calls readException before readValue.
            reply.writeNoException();
            // writeValue tags the type, so the proxy gets back a Boolean, Long, Integer, Float,
            // String, List or CursorWindow; void methods send null.
            reply.writeValue(result);
            // The window has already been written into the reply, so the service's own handle is
            // closed here.
            if (result instanceof CursorWindow) {
                ((CursorWindow) result).close();
            }
            return true;
        }
    }

    /** Client side: writes each call into a parcel for the remote binder. */
    final class Proxy implements RemoteCache {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Sends one call and returns the service's reply value, or null for void methods.
         */
        private Object call(int index, String prefName, Object... args) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(prefName);
                for (Object a : args) {
                    // Each argument type is written the way onTransact reads it: strings as
                    // strings, booleans as int 1 or 0, lists as string lists, and listeners as
                    // their binder.
                    if (a instanceof String || a == null) data.writeString((String) a);
                    else if (a instanceof Integer) data.writeInt((Integer) a);
                    else if (a instanceof Boolean) data.writeInt(((Boolean) a) ? 1 : 0);
                    else if (a instanceof Long) data.writeLong((Long) a);
                    else if (a instanceof Float) data.writeFloat((Float) a);
                    else if (a instanceof Bundle) data.writeBundle((Bundle) a);
                    else if (a instanceof IPrefsService) data.writeStrongBinder(((IPrefsService) a).asBinder());
                    else if (a instanceof List) data.writeStringList((List<String>) a);
                    else if (a instanceof Map) data.writeMap((Map) a);
                }
                // Flags 0 make this a blocking call that waits for the reply.
                remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
                // Rethrows any exception the service wrote in place of the no-exception marker.
                reply.readException();
                return reply.readValue(RemoteCache.class.getClassLoader());
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }

        /**
         * The key and value go in the order case 0 reads them; for example putInt("p", "k", 5)
         * sends the token, "p", "k" and 5 under FIRST_CALL_TRANSACTION.
         */
        public void putInt(String p, String k, int v) throws RemoteException { call(0, p, k, v); }
        /**
         * The reply value is a boxed Boolean, which is unboxed by the cast.
         */
        public boolean contains(String p, String k) throws RemoteException { return (Boolean) call(1, p, k); }
        public void putFloat(String p, String k, float v) throws RemoteException { call(2, p, k, v); }
        public void remove(String p, String k) throws RemoteException { call(3, p, k); }
        public String getString(String p, String k, String v) throws RemoteException { return (String) call(4, p, k, v); }
        public boolean getBoolean(String p, String k, boolean v) throws RemoteException { return (Boolean) call(5, p, k, v); }
        public void addListener(String p, String k, IPrefsService l) throws RemoteException { call(6, p, k, l); }
        public void putAll(String p, Bundle b) throws RemoteException { call(7, p, b); }
        public long getLong(String p, String k, long v) throws RemoteException { return (Long) call(8, p, k, v); }
        /**
         * The window is built from the reply.
         */
        public CursorWindow getWindow(String p) throws RemoteException { return (CursorWindow) call(9, p); }
        public void addListener(String p, IPrefsService l) throws RemoteException { call(10, p, l); }
        public void putString(String p, String k, String v) throws RemoteException { call(11, p, k, v); }
        public void putStringList(String p, String k, List<String> v) throws RemoteException { call(12, p, k, v); }
        public void removeListener(String p, String k, IPrefsService l) throws RemoteException { call(13, p, k, l); }
        public int getInt(String p, String k, int v) throws RemoteException { return (Integer) call(14, p, k, v); }
        public void clear(String p) throws RemoteException { call(15, p); }
        public void putMap(String p, Map m) throws RemoteException { call(16, p, m); }
        public float getFloat(String p, String k, float v) throws RemoteException { return (Float) call(17, p, k, v); }
        public void putBoolean(String p, String k, boolean v) throws RemoteException { call(18, p, k, v); }
        public List<String> getStringList(String p, String k) throws RemoteException { return (List<String>) call(19, p, k); }
        public void removeListener(String p, IPrefsService l) throws RemoteException { call(20, p, l); }
        public void putLong(String p, String k, long v) throws RemoteException { call(21, p, k, v); }
    }
}
