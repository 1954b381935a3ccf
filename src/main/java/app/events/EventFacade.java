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
    public static final EventFacade INSTANCE = new EventFacade();

    /** The config names the app follows. */
    public final java.util.Set<String> names = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<String>());

    public final void register(String name) {
        names.add(name);
    }

    public final void addListener(ChangeCallback listener) {
        STORE.registerListener(listener);
    }

    public static final void register(StatusListener listener, String... keys) {
        STORE.notifyStatus(listener, keys);
    }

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
            return FileUtil.openStream(SdkBridge.getContext2(), name);
        }
    }

    public interface MapListener {
        void onChanged(String key, Map<String, String> map);
    }

    public interface StatusListener extends SyncManager.KeyListener {
        void onChanged(String key);
    }

    public interface ChangeCallback extends SyncManager.KeyListener {
        void onChanged(String name);
    }

    /** Follows config changes for the app: keeps the last changed name and when it changed. */
    public static class EventListener implements ChangeCallback {
        public final android.app.Application application;
        public volatile String lastChanged;
        public volatile long lastChangedAt;

        public EventListener(android.app.Application application) {
            this.application = application;
        }

        @Override
        public void onChanged(String name) {
            lastChanged = name;
            lastChangedAt = System.currentTimeMillis();
        }
    }

    public interface LifecycleCallback {
        void onStart();

        void onStop();
    }
}
