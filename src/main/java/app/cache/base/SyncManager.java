package app.cache.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.core.device.SdkBridge;
import app.net.info.NetworkUtils;
import data.UpdateReason;

/**
 * The cloud config sync: keeps the config values the backend delivered (persisted in the app's
 * preferences), tells listeners which keys changed, and asks the sync tasks to refresh when the
 * network comes back. Listeners are called through KeyListener (one changed key at a time).
 */
public final class SyncManager {
    /** A listener of changed config keys. */
    public interface KeyListener {
        void onChanged(String key);
    }

    /** A sync task that refreshes part of the config (HeaderCallback). */
    public interface Task {
        void onUpdate(UpdateReason reason);
    }

    private static final String PREFS = "cloud_config";
    private static final List<Object> listeners = new ArrayList<>();
    private static final Map<Object, List<String>> keyListeners = new HashMap<>();
    private static final List<Task> tasks = new ArrayList<>();

    private SyncManager() {
    }

    private static SharedPreferences prefs() {
        return SdkBridge.getContext2().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static String getStringWithFallback(String key, String defaultValue, String fallbackKey) {
        SharedPreferences p = prefs();
        if (p.contains(key)) {
            return p.getString(key, defaultValue);
        }
        return p.getString(fallbackKey, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return (int) getLong(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        String value = prefs().getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getFlag(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static int getConfigInt(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    /** Stores values the backend delivered and tells the listeners of each changed key. */
    public static void putValues(Map<String, String> values) {
        SharedPreferences p = prefs();
        SharedPreferences.Editor editor = p.edit();
        List<String> changed = new ArrayList<>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (!e.getValue().equals(p.getString(e.getKey(), null))) {
                editor.putString(e.getKey(), e.getValue());
                changed.add(e.getKey());
            }
        }
        editor.apply();
        for (String key : changed) {
            dispatch(key);
        }
    }

    public static void removeKeys(String... keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
        for (String key : keys) {
            dispatch(key);
        }
    }

    private static void dispatch(String key) {
        List<Object> targets = new ArrayList<>();
        synchronized (listeners) {
            targets.addAll(listeners);
            for (Map.Entry<Object, List<String>> e : keyListeners.entrySet()) {
                if (e.getValue().contains(key)) {
                    targets.add(e.getKey());
                }
            }
        }
        for (Object target : targets) {
            if (target instanceof KeyListener) {
                ((KeyListener) target).onChanged(key);
            }
        }
    }

    /** Listens to every changed key. */
    public static void registerListener(Object listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /** Keys (config modules) that listeners registered for (addMapListener). */
    public static HashSet<String> getWindowKeys() {
        HashSet<String> keys = new HashSet<>();
        synchronized (listeners) {
            for (List<String> list : keyListeners.values()) {
                keys.addAll(list);
            }
        }
        return keys;
    }

    /** While no listener takes every key, only the keys listened to are asked for. */
    public static boolean isWithinWindow() {
        synchronized (listeners) {
            return listeners.isEmpty();
        }
    }

    /** The keys listened to and every key the config holds. */
    public static HashSet<String> getAllKeys() {
        HashSet<String> keys = getWindowKeys();
        keys.addAll(prefs().getAll().keySet());
        return keys;
    }

    private static app.sync.cache.EventSource eventSource;

    /** The host's own report address, when the app gives one (setEventSource). */
    public static app.sync.cache.EventSource getEventSource() {
        return eventSource;
    }

    public static void setEventSource(app.sync.cache.EventSource source) {
        eventSource = source;
    }

    /** Listens to the given keys only. */
    public static void addMapListener(Object listener, String... keys) {
        synchronized (listeners) {
            keyListeners.put(listener, new ArrayList<>(Arrays.asList(keys)));
        }
    }

    /** Tells the listener the current state of the keys (one call per key that has a value). */
    public static void notifyStatus(Object listener, String... keys) {
        if (!(listener instanceof KeyListener)) {
            return;
        }
        SharedPreferences p = prefs();
        for (String key : keys) {
            if (p.contains(key)) {
                ((KeyListener) listener).onChanged(key);
            }
        }
    }

    /** Read counts of config keys, sent as one event (RemoteConfigCache's batching). */
    public static void reportStats(Map<String, Integer> counts) {
        sendCounts("config_key_reads", counts);
    }

    /** Read counts of property files, sent as one event (RemoteConfigCache's batching). */
    public static void reportErrors(Map<String, Integer> counts) {
        sendCounts("config_file_reads", counts);
    }

    private static void sendCounts(String name, Map<String, Integer> counts) {
        android.os.Bundle bundle = new android.os.Bundle();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            bundle.putInt(e.getKey(), e.getValue());
        }
        SdkBridge.report(name, 0, bundle);
    }

    // the config SDK's tasks, registered again on each start's Application
    private static HeaderCallback startupLoader;
    private static HeaderCallback reportTask;

    /** The config SDK's report task, once a start registered it. */
    public static HeaderCallback getHeaderCallback() {
        return reportTask;
    }

    public static void register(Task task) {
        synchronized (tasks) {
            tasks.add(task);
        }
    }

    /** Asks every registered sync task to refresh. */
    public static void notifyEvent(UpdateReason reason) {
        List<Task> copy;
        synchronized (tasks) {
            copy = new ArrayList<>(tasks);
        }
        for (Task task : copy) {
            task.onUpdate(reason);
        }
    }

    /** Follows the network (SyncManager$2) and asks the tasks to refresh once at start. */
    public static synchronized void start(Context context) {
        if (receiver == null) {
            receiver = new SyncManager$2();
            android.content.IntentFilter filter = new android.content.IntentFilter(getNetworkAction());
            // at attachBaseContext the application context is not set yet: the app itself registers
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // RECEIVER_NOT_EXPORTED exists only from API 33 (system broadcasts still arrive)
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                app.registerReceiver(receiver, filter);
            }
        }
        // the config SDK's tasks (MessageHandler's listeners), on the running Application
        synchronized (tasks) {
            tasks.remove(startupLoader);
            tasks.remove(reportTask);
        }
        register(startupLoader = new app.data2.StartupLoader(context));
        register(reportTask = new app.sync.task.ReportTask(context));
        notifyEvent(UpdateReason.STARTUP);
    }

    // one registration per process (package-visible so tests, each with a new Application, start afresh)
    static SyncManager$2 receiver;

    public static String getNetworkAction() {
        return ConnectivityManager.CONNECTIVITY_ACTION;
    }

    public static boolean isReady() {
        return SdkBridge.getContext2() != null;
    }

    public static boolean isOnline() {
        Context context = SdkBridge.getContext2();
        return context != null && NetworkUtils.isConnected(context);
    }

    /** Sends a config message as a broadcast inside the app, when the app is up. */
    public static void sendIfRegistered(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent("app.cache.base.SyncManager.MESSAGE");
        intent.putExtra("message", message);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
