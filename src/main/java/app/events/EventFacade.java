package app.events;

import android.os.SystemClock;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data2.FileUtil;
import app.core.device.SdkBridge;
import app.cache.base.SyncManager;

public final class EventFacade {
    public static final Store STORE = new Store(null);

    public static final InputStream openStream(String key) {
        return STORE.openStream(key);
    }

    public static final int getInt(String key, int i) {
        return STORE.getInt(key, i);
    }

    public static final void notifyStatus(StatusListener listener, String... keys) {
        STORE.notifyStatus(listener, keys);
    }

    public static final class Store {
        public Store() {
        }

        public Store(DefaultConstructorMarker marker) {
            this();
        }

        public final String getString(String key, String defaultValue) {
            SystemClock.elapsedRealtime();
            String result = SyncManager.getString(key, defaultValue);
            return result;
        }

        public final String getStringWithFallback(String key, String defaultValue, String fallbackKey) {
            SystemClock.elapsedRealtime();
            String result = SyncManager.getStringWithFallback(key, defaultValue, fallbackKey);
            return result;
        }

        public final int getInt(String key, int defaultValue) {
            SystemClock.elapsedRealtime();
            int result = SyncManager.getInt(key, defaultValue);
            return result;
        }

        public final long getLong(String key, long defaultValue) {
            SystemClock.elapsedRealtime();
            long result = SyncManager.getLong(key, defaultValue);
            return result;
        }

        public final void addMapListener(MapListener listener, String... keys) {
            if (listener != null) {
                SystemClock.elapsedRealtime();
                SyncManager.addMapListener(listener, keys);
            }
        }

        public final void registerListener(ChangeCallback listener) {
            SystemClock.elapsedRealtime();
            SyncManager.registerListener(listener);
        }

        public final void notifyStatus(StatusListener listener, String... keys) {
            if (listener != null) {
                SyncManager.notifyStatus(listener, keys);
            }
        }

        public final void remove(String... keys) {
            SyncManager.removeKeys(Arrays.copyOf(keys, keys.length));
        }

        public final InputStream openStream(String name) {
            return FileUtil.openFile(SdkBridge.getContext2(), name);
        }
    }

    public interface MapListener {
        void onChanged(String key, Map<String, String> map);
    }

    public interface StatusListener {
        void onStatus(String key);
    }

    public interface LifecycleCallback {
        void onStart();

        void onStop();
    }
}
