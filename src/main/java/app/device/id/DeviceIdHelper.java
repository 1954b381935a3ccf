package app.device.id;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.device.util.NativeLoader;

public class DeviceIdHelper {
    public static String queryId;
    public static AtomicBoolean loaded = new AtomicBoolean(false);
    public static AtomicBoolean initStarted = new AtomicBoolean(false);
    public static AtomicBoolean configSet = new AtomicBoolean(false);
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    public static void preload() {
        loadClasses();
    }

    public static void loadClasses() {
        if (Looper.myLooper() == null) {
            throw new RuntimeException();
        }
        try {
            Class.forName("cn.shuzilm.core.Main");
            Class.forName("cn.shuzilm.core.DUHelper");
        } catch (Throwable ignore) {
        }
    }

    public static void init(final Context context, final String id, final String store) {
        if (!enabled.get()) {
            return;
        }
        if (initStarted.getAndSet(true)) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            loadClasses();
            startThread(context, id, store);
        } else {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    DeviceIdHelper.preload();
                    DeviceIdHelper.doInit(context, id, store);
                }
            });
        }
    }

    public static void doInit(Context context, String id, String store) {
        startThread(context, id, store);
    }

    public static String cacheQueryId(String value) {
        queryId = value;
        return value;
    }

    public static void startThread(final Context context, final String id, final String store) {
        Thread thread = new Thread("SMI") {
            @Override
            public void run() {
                NativeLoader.loadNativeLibrary(context, "du");
                try {
                    Main.init(context, "YOUR_PUBLIC_KEY");
                    DeviceIdHelper.getLoaded().set(true);
                    if (store != null && id != null) {
                        DeviceIdHelper.setStore(context, store);
                        DeviceIdHelper.setData("id", id);
                        DeviceIdHelper.fetchQueryId(context, store, (String) null, 1, new IdListener() {
                            @Override
                            public void handler(String result) {
                                if (!TextUtils.isEmpty(result)) {
                                    DeviceIdHelper.cacheQueryId(result);
                                }

                            }
                        });
                    }
                } catch (Throwable ignore) {
                }

            }
        };
        thread.start();
    }

    public static void setStore(Context context, String store) {
        if (!enabled.get()) {
            return;
        }
        if (!initStarted.get()) {
            return;
        }
        Main.setConfig("store", store);
        configSet.set(true);
    }

    public static Map event(Context context, String eventId, String label, String extra, IdListener listener) {
        if (!enabled.get()) {
            return null;
        }
        if (loaded.get() && configSet.get()) {
            return Main.onEvent(context, eventId, extra, 1, listener);
        }
        return null;
    }

    public static Map fetchQueryId(Context context, String store, String extra, int mode, IdListener listener) {
        if (!enabled.get()) {
            return null;
        }
        if (!initStarted.get()) {
            return null;
        }
        return !loaded.get() ? null : Main.getQueryID(context, store, extra, mode, listener);
    }

    public static AtomicBoolean getLoaded() {
        return loaded;
    }

    public static int setData(String key, String value) {
        if (!enabled.get()) {
            return -1;
        }
        if (!initStarted.get()) {
            return -1;
        }
        return !loaded.get() ? -1 : Main.setData(key, value);
    }

    public static String getCachedQueryId(Context context, String store, String extra) {
        if (!enabled.get()) {
            return null;
        }
        if (!initStarted.get()) {
            return null;
        }
        if (!loaded.get()) {
            return null;
        }
        if (TextUtils.isEmpty(queryId)) {
            queryId = Main.getQueryID(context, store, extra);
        }
        return queryId;
    }
}
