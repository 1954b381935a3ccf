// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library.engine;

import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;

/** An engine that runs pages and carries their calls to native plugins. */
public abstract class ChaosEngine {
    private volatile boolean connected;

    public abstract void init(ChaosBuilder builder, PluginManager manager);

    /** The page asked to open the bridge. */
    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public void clearCache() {
    }

    public void closePage() {
    }

    public void destroy() {
        connected = false;
    }
}
