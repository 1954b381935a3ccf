// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Creates the registered plugins on first use and runs their actions. */
public class PluginManager {
    private final Activity activity;
    private final Map<String, Class<? extends ChaosPlugin>> classes;
    private final Map<String, ChaosPlugin> plugins = new HashMap<>();
    private NativeToEngineQueue queue;
    private CustomActionListener customActionListener;

    public PluginManager(Activity activity, Map<String, Class<? extends ChaosPlugin>> classes) {
        this.activity = activity;
        this.classes = new HashMap<>(classes);
    }

    public void setNativeToEngineQueue(NativeToEngineQueue queue) {
        this.queue = queue;
    }

    public void setCustomActionListener(CustomActionListener listener) {
        this.customActionListener = listener;
    }

    public CustomActionListener getCustomActionListener() {
        return customActionListener;
    }

    public NativeToEngineQueue getQueue() {
        return queue;
    }

    public synchronized ChaosPlugin getPlugin(String service) {
        ChaosPlugin plugin = plugins.get(service);
        if (plugin == null) {
            Class<? extends ChaosPlugin> cls = classes.get(service);
            if (cls == null) {
                return null;
            }
            try {
                plugin = cls.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                return null;
            }
            plugin.initialize(activity, this);
            plugins.put(service, plugin);
        }
        return plugin;
    }

    /** Runs service.action; an unknown service or action, or a failing one, answers an error. */
    public void exec(String service, String action, String rawArgs, String callbackId) {
        CallbackContext callback = new CallbackContext(callbackId, queue);
        ChaosPlugin plugin = getPlugin(service);
        if (plugin == null) {
            callback.error("no plugin " + service);
            return;
        }
        try {
            if (!plugin.execute(action, rawArgs, callback)) {
                callback.error("no action " + action);
            }
        } catch (Exception e) {
            callback.error(String.valueOf(e.getMessage()));
        }
    }
}
