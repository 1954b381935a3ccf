// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library.builder;

import android.app.Activity;

import com.chaos.library.ChaosPlugin;
import com.chaos.library.CustomActionListener;
import com.chaos.library.PluginManager;
import com.chaos.library.engine.ChaosEngine;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the activity, the plugins and the custom-action listener, then starts an engine. */
public abstract class ChaosBuilder {
    protected Activity activity;
    protected final Map<String, Class<? extends ChaosPlugin>> plugins = new LinkedHashMap<>();
    protected CustomActionListener customActionListener;
    protected ChaosEngine engine;
    protected PluginManager pluginManager;

    public Activity getActivity() {
        return activity;
    }

    public CustomActionListener getCustomActionListener() {
        return customActionListener;
    }

    public ChaosEngine getEngine() {
        return engine;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    protected abstract ChaosEngine createEngine();

    /** Builds the plugin manager and starts the engine (the SDK's own spelling). */
    public ChaosEngine buider() {
        pluginManager = new PluginManager(activity, plugins);
        pluginManager.setCustomActionListener(customActionListener);
        engine = createEngine();
        engine.init(this, pluginManager);
        return engine;
    }
}
