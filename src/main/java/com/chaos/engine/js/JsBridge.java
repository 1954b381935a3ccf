/*
 * Object exposed to page JavaScript: exec forwards a plugin call to ChaosBridge.jsExec and returns
 * its string result, and init asks the engine to inject chaos.js.
 */
package com.chaos.engine.js;

import android.webkit.JavascriptInterface;

import com.chaos.library.ChaosBridge;

/**
 * JS的插件调用
 *
 */
public class JsBridge {
    public final ChaosBridge chaosBridge;

    public JsBridge(ChaosBridge chaosBridge) {
        this.chaosBridge = chaosBridge;
    }

    @JavascriptInterface
    public String exec(String service, String action, String actionArgs, String callbackId) {
        return chaosBridge.jsExec(service, action, actionArgs, callbackId);
    }

    /**
     * Assumes the engine held by the bridge manager's queue is a JsEngine; it returns an empty
     * string in every case.
     */
    @JavascriptInterface
    public String init() {
        ((JsEngine)chaosBridge.getManager().getQueue().getEngine()).injectChaosScript();
        return "";
    }

}
