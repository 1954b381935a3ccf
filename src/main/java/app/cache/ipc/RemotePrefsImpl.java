package app.cache.ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteCallbackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.StringDecoder;

public class RemotePrefsImpl extends RemoteCache.PrefsServiceStub {

    public static boolean initialized = false;

    public final Context context;
    public Handler handler;
    public final HashMap<String, PrefsListener>
            listeners = new HashMap<>();

    public RemotePrefsImpl(Context ctx) {
        Context context = ctx.getApplicationContext();
        if (context == null) context = ctx;
        this.context = context;
        initialized = true;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void putInt(String prefName, String key, int value) {
        ScanType.putInt(context, prefName, key, value);
    }

    public final void unregisterListenerNow(String prefName, String key,
                                            IPrefsService listener) {

        if (listener != null) {

            String name = prefName + key;

            final PrefsListener prefsListener = listeners.get(name);

            if (prefsListener != null) {

                prefsListener.callbacks.unregister(listener);
                int num = prefsListener.callbacks.beginBroadcast();
                if (num == 0) {
                    SharedPreferences prefs = context.getSharedPreferences(prefName, 0);
                    prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
                    listeners.remove(name);
                }
                prefsListener.callbacks.finishBroadcast();
            }
        }
    }

    @Override
    public boolean contains(String prefName, String key) {
        return ScanType.contains(context, prefName, key);
    }

    @Override
    public void putFloat(String prefName, String key, float value) {
        ScanType.putFloat(context, prefName, key, value);
    }

    @Override
    public void remove(String prefName, String key) {
        ScanType.removeKey(context, prefName, key);
    }

    public final void postUnregisterListener(final String prefName, final String key,
                                             final IPrefsService listener) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            unregisterListenerNow(prefName, key, listener);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    unregisterListenerNow(prefName, key, listener);
                }
            });
        }
    }

    @Override
    public String getString(String prefName, String key, String value) {
        return ScanType.getString(context, prefName, key, value);
    }

    public final void postRegisterListener(final String prefName, final String key,
                                           final IPrefsService listener) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            registerListenerNow(prefName, key, listener);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    registerListenerNow(prefName, key, listener);
                }
            });
        }
    }

    @Override
    public boolean getBoolean(String prefName, String key, boolean value) {
        return ScanType.getBoolean(context, prefName, key, value);
    }

    @Override
    public void addListener(final String prefName, final String key,
                            final IPrefsService listener) {
        postRegisterListener(prefName, key, listener);
    }


    @Override
    public void putAll(String prefName, Bundle bundle) {
        ScanType.putBundle(context, prefName, bundle);
    }

    @Override
    public long getLong(String prefName, String key, long value) {
        return ScanType.getLong(context, prefName, key, value);
    }

    // Returns all preferences as one marshalled Bundle in a single-cell CursorWindow.
    @Override
    public CursorWindow getWindow(String prefsName) {

        Map<String, ?> bundle = ScanType.getAllPrefs(context, prefsName);

        if (bundle != null && !bundle.isEmpty()) {

            Bundle bundleResult = new Bundle();
            Set<? extends Map.Entry<String, ?>> entries = bundle.entrySet();

            for (Map.Entry<String, ?> entry : entries) {

                String str = entry.getKey();
                Object value = entry.getValue();

                if (value == null || str == null) continue;

                if (value instanceof String) {
                    bundleResult.putString(str, (String) value);

                } else if (value instanceof Integer) {
                    bundleResult.putInt(str, (Integer) value);

                } else if (value instanceof Long) {
                    bundleResult.putLong(str, (Long) value);

                } else if (value instanceof Float) {
                    bundleResult.putFloat(str, (Float) value);

                } else if (value instanceof Boolean) {
                    bundleResult.putBoolean(str, (Boolean) value);

                } else if (value instanceof List) {
                    List<String> strings = (List<String>) value;
                    bundleResult.putStringArrayList(str, new ArrayList<>(strings));

                } else if (value instanceof Set) {
                    List<String> strings = new ArrayList<>();
                    strings.addAll((Set<String>) value);
                    bundleResult.putStringArrayList(str, new ArrayList<>(strings));
                }
            }

            Parcel parcel = Parcel.obtain();
            bundleResult.writeToParcel(parcel, 0);
            byte[] marshall = parcel.marshall();
            parcel.recycle();

            CursorWindow cursorWindow = new CursorWindow(StringDecoder.decode("AA=="));

            cursorWindow.setNumColumns(1);
            int endPosition = 0;

            cursorWindow.allocRow();

            cursorWindow.putBlob(marshall, endPosition, 0);

            return cursorWindow;
        }

        return null;
    }

    @Override
    public void addListener(final String prefName,
                            final IPrefsService listener) {
        postRegisterListener(prefName, null, listener);
    }

    @Override
    public void putString(String prefName, String key, String value) {
        ScanType.putString(context, prefName, key, value);
    }


    @Override
    public void putStringList(String prefName, String key, List<String> value) {
        Set<String> set = new HashSet<>();
        set.addAll(value);
        ScanType.putStringSet(context, prefName, key, set);
    }

    @Override
    public void removeListener(final String prefName, final String key,
                               final IPrefsService listener) {
        postUnregisterListener(prefName, key, listener);
    }

    @Override
    public int getInt(String prefName, String key, int value) {
        return ScanType.getInt(context, prefName, key, value);
    }

    @Override
    public void clear(String prefName) {
        ScanType.clear(context, prefName);
    }

    @Override
    public void putMap(String prefsName, Map map) {
        ScanType.putStringMap(context, prefsName, map);
    }

    @Override
    public float getFloat(String prefName, String key, float value) {
        return ScanType.getFloat(context, prefName, key, value);
    }

    public final void registerListenerNow(String prefName, String key,
                                          IPrefsService listener) {

        if (listener != null) {

            String name = prefName + key;
            PrefsListener prefsListener = listeners.get(name);

            if (prefsListener == null) {

                prefsListener =
                        new PrefsListener(prefName, key);

                listeners.put(name, prefsListener);
            }

            SharedPreferences prefs = context
                    .getSharedPreferences(prefName, 0);
            prefs.registerOnSharedPreferenceChangeListener(prefsListener);

            prefsListener.callbacks.register(listener);
        }
    }

    @Override
    public void putBoolean(String prefName, String key, boolean value) {
        ScanType.putBoolean(context, prefName, key, value);
    }

    @Override
    public List<String> getStringList(String prefName, String key) {

        Set<String> stringSet = ScanType.getStringSet(context, prefName, key);

        if (stringSet != null && !stringSet.isEmpty()) {

            List<String> list = new ArrayList<>();
            list.addAll(stringSet);

            return list;
        }
        return null;
    }

    @Override
    public void removeListener(final String prefName, final IPrefsService listener) {
        postUnregisterListener(prefName, null, listener);
    }


    @Override
    public void putLong(String prefName, String key, long value) {
        ScanType.putLong(context, prefName, key, value);
    }

    public static final class PrefsListener
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        public final RemoteCallbackList<IPrefsService> callbacks =
                new RemoteCallbackList<>();

        public final String prefsName;
        public final String watchedKey;

        public PrefsListener(String prefsName, String watchedKey) {
            this.prefsName = prefsName;
            this.watchedKey = watchedKey;
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences
                , String key) {

            if (watchedKey == null || watchedKey.equals(key)) {

                int size = callbacks.beginBroadcast();
                for (int i = 0; i < size; i++) {
                    try {
                        callbacks.getBroadcastItem(i)
                                .remove(prefsName, key);

                    } catch (Exception ignore) {

                    }
                }
                callbacks.finishBroadcast();
                if (size == 0) {
                    sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
                }

            }
        }
    }

}
