// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

/** The page's entry point: a call names a service, an action, its arguments and a callback id. */
public class ChaosBridge {
    private final PluginManager manager;

    public ChaosBridge(PluginManager manager) {
        this.manager = manager;
    }

    public PluginManager getManager() {
        return manager;
    }

    public String jsExec(String service, String action, String rawArgs, String callbackId) {
        manager.exec(service, action, rawArgs, callbackId);
        return "";
    }
}
