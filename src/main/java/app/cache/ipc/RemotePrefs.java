package app.cache.ipc;

import android.content.Context;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.StringDecoder;
import app.ipc.service.ServiceHelper;

public final class RemotePrefs {
    public static final ServiceHelper.BinderProvider binderProvider = new ServiceHelper.BinderProvider() {
        @Override
        public final IBinder getBinder(Context context, String str) {
            if (StringDecoder.decode("").equals(str)) {
                return RemotePrefs.getPrefs(context);
            }
            return null;
        }
    };
    public static volatile RemotePrefsImpl prefsImpl;

    public static boolean putString(Context context, String str, String str2, String str3) {
        try {
            RemoteCache cacheOrRetry = getCacheOrRetry(context);
            if (cacheOrRetry != null) {
                cacheOrRetry.putString(str, str2, str3);
                return true;
            }
            return false;
        } catch (RemoteException unused) {
            return false;
        }
    }

    public static final RemotePrefsImpl getImpl(Context context) {
        if (prefsImpl == null) {
            synchronized (RemotePrefs.class) {
                if (prefsImpl == null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    prefsImpl = new RemotePrefsImpl(context);
                }
            }
        }
        return prefsImpl;
    }

    public static void remove(Context context, String str, String str2) {
        try {
            RemoteCache cache = getCache(context);
            if (cache != null) {
                cache.remove(str, str2);
            }
        } catch (RemoteException unused) {
        }
    }

    public static Map<String, ?> getAll(Context context, String str) {
        if (RemotePrefsImpl.initialized) {
            return context.getSharedPreferences(str, 0).getAll();
        }
        RemoteCache cache = getCache(context);
        CursorWindow cursorWindow = null;
        if (cache != null) {
            try {
                cursorWindow = cache.getWindow(str);
                if (cursorWindow != null) {
                    // The first cell holds the preferences as a marshalled Bundle.
                    byte[] blob = cursorWindow.getBlob(0, 0);
                    if (blob != null) {
                        Parcel obtain = Parcel.obtain();
                        obtain.unmarshall(blob, 0, blob.length);
                        obtain.setDataPosition(0);
                        Bundle createFromParcel = Bundle.CREATOR.createFromParcel(obtain);
                        obtain.recycle();
                        HashMap hashMap = new HashMap();
                        Set<String> keySet = createFromParcel.keySet();
                        if (keySet != null) {
                            for (String str2 : keySet) {
                                hashMap.put(str2, createFromParcel.get(str2));
                            }
                            return hashMap;
                        }
                    }
                }
            } catch (RemoteException unused) {
            } finally {
                if (cursorWindow != null) {
                    cursorWindow.close();
                }
            }
        }
        return null;
    }

    public static void putBundle(Context context, String str, Bundle bundle) {
        try {
            RemoteCache cache = getCache(context);
            if (cache != null) {
                cache.putAll(str, bundle);
            }
        } catch (RemoteException unused) {
        }
    }

    @Deprecated
    public static void putStringSetLegacy(Context context, String str, String str2, List<String> list) {
        putStringSet(context, str, str2, list);
    }

    @Deprecated
    public static void putIntLegacy(Context context, String str, String str2, int i) {
        putInt(context, str, str2, i);
    }

    public static boolean putLong(Context context, String str, String str2, long j) {
        try {
            RemoteCache cacheOrRetry = getCacheOrRetry(context);
            if (cacheOrRetry != null) {
                cacheOrRetry.putLong(str, str2, j);
                return true;
            }
            return false;
        } catch (RemoteException unused) {
            return false;
        }
    }

    public static String getString(Context context, String str, String str2, String str3) {
        try {
            RemoteCache cache = getCache(context);
            if (cache != null) {
                return cache.getString(str, str2, str3);
            }
            return PrefsOpener.open(context, str).getString(str2, str3);
        } catch (SecurityException unused) {
            return PrefsOpener.open(context, str).getString(str2, str3);
        } catch (RemoteException unused2) {
            return PrefsOpener.open(context, str).getString(str2, str3);
        }
    }

    // Looks the remote cache up a second time if the first lookup gave nothing.
    public static RemoteCache getCacheOrRetry(Context context) {
        RemoteCache cache = getCache(context);
        return cache == null ? getCache(context) : cache;
    }

    public static RemoteCache getCache(Context context) {
        return (RemoteCache) ServiceHelper.getInterface(context, StringDecoder.decode(""), new ServiceHelper.InterfaceConverter() {
            @Override
            public final IInterface convert(IBinder iBinder) {
                return RemoteCache.Stub.asInterface(iBinder);
            }
        });
    }

    public static boolean putStringSet(Context context, String str, String str2, List<String> list) {
        try {
            RemoteCache cacheOrRetry = getCacheOrRetry(context);
            if (cacheOrRetry != null) {
                cacheOrRetry.putStringList(str, str2, list);
                return true;
            }
            return false;
        } catch (RemoteException unused) {
            return false;
        }
    }

    public static boolean putInt(Context context, String str, String str2, int i) {
        try {
            RemoteCache cacheOrRetry = getCacheOrRetry(context);
            if (cacheOrRetry != null) {
                cacheOrRetry.putInt(str, str2, i);
                return true;
            }
            return false;
        } catch (RemoteException unused) {
            return false;
        }
    }

    @Deprecated
    public static void putLongLegacy(Context context, String str, String str2, long j) {
        putLong(context, str, str2, j);
    }

    public static long getLong(Context context, String str, String str2, long j) {
        try {
            RemoteCache cache = getCache(context);
            if (cache != null) {
                return cache.getLong(str, str2, j);
            }
            return PrefsOpener.open(context, str).getLong(str2, j);
        } catch (SecurityException unused) {
            return PrefsOpener.open(context, str).getLong(str2, j);
        } catch (RemoteException unused2) {
            return PrefsOpener.open(context, str).getLong(str2, j);
        }
    }

    public static boolean putBoolean(Context context, String str, String str2, boolean z) {
        try {
            RemoteCache cacheOrRetry = getCacheOrRetry(context);
            if (cacheOrRetry != null) {
                cacheOrRetry.putBoolean(str, str2, z);
                return true;
            }
            return false;
        } catch (RemoteException unused) {
            return false;
        }
    }

    @Deprecated
    public static void putBooleanLegacy(Context context, String str, String str2, boolean z) {
        putBoolean(context, str, str2, z);
    }

    public static List<String> getStringSet(Context context, String str, String str2) {
        try {
            RemoteCache cache = getCache(context);
            if (cache != null) {
                return cache.getStringList(str, str2);
            }
            Set<String> stringSet = PrefsOpener.open(context, str).getStringSet(str2, null);
            if (stringSet == null || stringSet.isEmpty()) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(stringSet);
            return arrayList;
        } catch (SecurityException unused) {
            Set<String> stringSet2 = PrefsOpener.open(context, str).getStringSet(str2, null);
            if (stringSet2 == null || stringSet2.isEmpty()) {
                return null;
            }
            ArrayList arrayList2 = new ArrayList();
            arrayList2.addAll(stringSet2);
            return arrayList2;
        } catch (RemoteException unused2) {
            Set<String> stringSet3 = PrefsOpener.open(context, str).getStringSet(str2, null);
            if (stringSet3 == null || stringSet3.isEmpty()) {
                return null;
            }
            ArrayList arrayList3 = new ArrayList();
            arrayList3.addAll(stringSet3);
            return arrayList3;
        }
    }

    public static int getInt(Context context, String str, String str2, int i) {
        try {
            RemoteCache cache = getCache(context);
            if (cache != null) {
                return cache.getInt(str, str2, i);
            }
            return PrefsOpener.open(context, str).getInt(str2, i);
        } catch (SecurityException unused) {
            return PrefsOpener.open(context, str).getInt(str2, i);
        } catch (RemoteException unused2) {
            return PrefsOpener.open(context, str).getInt(str2, i);
        }
    }

    public static void clear(Context context, String str) {
        try {
            RemoteCache cache = getCache(context);
            if (cache != null) {
                cache.clear(str);
            }
        } catch (RemoteException unused) {
        }
    }

    public static void register(Context context) {
        ServiceHelper.registerProvider(binderProvider);
    }

    public static RemotePrefsImpl getPrefs(Context context) {
        return getImpl(context);
    }

    public static boolean getBoolean(Context context, String str, String str2, boolean z) {
        try {
            RemoteCache cache = getCache(context);
            if (cache != null) {
                return cache.getBoolean(str, str2, z);
            }
            return PrefsOpener.open(context, str).getBoolean(str2, z);
        } catch (SecurityException unused) {
            return PrefsOpener.open(context, str).getBoolean(str2, z);
        } catch (RemoteException unused2) {
            return PrefsOpener.open(context, str).getBoolean(str2, z);
        }
    }
}
