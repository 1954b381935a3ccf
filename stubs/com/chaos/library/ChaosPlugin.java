// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

import android.app.Activity;

/** A native plugin that pages call by its service name. */
public abstract class ChaosPlugin {
    protected Activity activity;
    protected PluginManager manager;

    public void initialize(Activity activity, PluginManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    /** Returns false when the action is unknown. */
    public abstract boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws Exception;
}
