package app.core.device;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sdk.core.SdkCore;
import app.cache2.CounterStore;
import app.AppEnvironment;
import app.core.device.util.NativeLoader;

import app.StringDecoder;

/**
 * Static registry for the SDK's pluggable handlers and message callbacks.
 */
public class SdkBridge {

    public static final Set<MessageCallback> callbacks = new HashSet<MessageCallback>();
    public static NativeLoader.LoadListener loadListener;
    public static AtomicBoolean ioUtilsSet = new AtomicBoolean(false);
    public static AtomicBoolean adapterSet = new AtomicBoolean(false);
    public static AtomicBoolean appEnvSet = new AtomicBoolean(false);
    public static SelectableAdapter adapter;
    public static EventHandler ioUtils;
    public static AppEnvironment appEnvironment;
    public static SelectableItem selectableItem;

    public static EventHandler getIoUtils() {
        return ioUtils;
    }

    public static void setAppEnvironment(AppEnvironment environment) {
        if (appEnvSet.compareAndSet(false, true)) {
            if (environment != null) {
                appEnvironment = environment;
            }
        }
    }

    public static AppEnvironment getAppEnvironment() {
        return appEnvironment;
    }

    public static void setSelectableItem(SelectableItem item) {
        selectableItem = item;
    }

    public static synchronized Set<MessageCallback> getCallbacks() {
        return Collections.unmodifiableSet(callbacks);
    }

    public static void setIoUtils(EventHandler utils) {
        if (ioUtilsSet.compareAndSet(false, true)) {
            if (utils != null) {
                ioUtils = utils;
            }
        }
    }

    public static void setLoadListener(NativeLoader.LoadListener listener) {
        loadListener = listener;
    }

    public static synchronized void addCallback(MessageCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public static NativeLoader.LoadListener getLoadListener() {
        return loadListener;
    }

    public static void setAdapter(SelectableAdapter a) {
        if (adapterSet.compareAndSet(false, true)) {
            if (a != null) {
                adapter = a;
            }
        }
    }

    /**
     * Registers a collector that updates the counter store when matching keys arrive,
     * then updates the counter store once right away.
     */
    public static String getLastPromptTime() {
        SdkCore.reportEvent(new SdkCore.DeviceIdCollector() {
            @Override
            public void collect(String deviceId, Map<String, String> values) {
                if (values.containsKey(StringDecoder.decode(""))) {
                    CounterStore.getInstance().addFailures(1);
                }
                if (values.containsKey(StringDecoder.decode(""))) {
                    CounterStore.getInstance().flush();
                }
            }
        });
        CounterStore.getInstance().addFailures(1);
        CounterStore.getInstance().flush();
        return deviceId;
    }

    public static String appId;
    public static String clientKey;
    public static boolean debug;
    public static String deviceId;
    public static String appName;
    public static int buildNumber;

    /** The SDK side's facts about the app: its id, client key, device id, name and build. */
    public static synchronized void init(android.app.Application application, String id, String key, boolean isDebug,
                                         String device, String name, int build) {
        appId = id;
        clientKey = key;
        debug = isDebug;
        deviceId = device;
        appName = name;
        buildNumber = build;
        app.cache.base.SyncManager.start(application);
    }

    public static String getAppId() {
        return appId;
    }

    public static String getKey() {
        return clientKey;
    }

    /** How long the SDK waits for its server (ms): the remote setting, else 30 s. */
    public static long getTimeout() {
        return Long.parseLong(resolve(appId, "timeout", "30000"));
    }

    /** How often the SDK talks to its server (ms): the remote setting, else hourly. */
    public static long getInterval() {
        return Long.parseLong(resolve(appId, "interval", "3600000"));
    }

    /**
     * The application context, as the running app reports it.
     */
    public static Context getContext2() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    /**
     * Hands an analytics event (name, tag, parameters) to the registered event handler, or the log.
     */
    public static void report(String name, int tag, Bundle bundle) {
        EventHandler handler = ioUtils;
        if (handler != null) {
            handler.onEvent(name, tag, bundle);
        } else {
            android.util.Log.i(name, tag + " " + bundle);
        }
    }

    /** Supplies extra data (the running experiments' JSON) for the SDK's reports. */
    public static volatile kotlin.jvm.functions.Function0<String> provider;

    /** True in the app's main process once the app context is there: the SDK side of the app. */
    public static boolean isReady() {
        return getContext2() != null && app.runtime.core.util.ProcessUtils.isDefaultEnabled();
    }

    public static void registerProvider(kotlin.jvm.functions.Function0<String> supplier) {
        provider = supplier;
    }

    /** A remote-config value of a namespace (app id), or the default. */
    public static String resolve(String namespace, String key, String defaultValue) {
        return SdkCore.getProperty(namespace, key, defaultValue);
    }

    public static SelectableItem getSelectableItem() {
        return selectableItem;
    }

    public static SelectableAdapter getAdapter() {
        return adapter;
    }

    public interface SelectableAdapter {
        String getProperty(String key, String value);

        String getProperty(String appId, String key, String value);

        void reportEvent(SdkCore.DeviceIdCollector listener, String... appId);

        void sendMessage(SdkCore.MessageListener callback, String... appId);
    }

    public interface EventHandler {
        void onEvent(String action, int type, Bundle payload);
    }

    public interface MessageCallback {
        void onMessage(Bundle bundle, Context intent);
    }

    public interface SelectableItem {
        String getValue();
    }

    /** The application context (same as getContext2). */
    public static Context getContext() {
        return getContext2();
    }

    public static android.app.Application getApplication() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    /** True in the app's main process (its name is the package name), where the SDK jobs run. */
    public static boolean isEnabled() {
        Context context = getContext2();
        return context != null && context.getPackageName().equals(android.app.Application.getProcessName());
    }

    /** The app's name as the system lists it (what the user looks for on a settings page). */
    public static CharSequence getAppName() {
        Context context = getContext2();
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    /** What a scroll-and-tap guide step looks for: the app's name. */
    public static CharSequence getSummary() {
        return getAppName();
    }
}
