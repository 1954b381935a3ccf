/*
 * Collects the WebView, its WebViewClient and WebChromeClient, plugin classes and one
 * custom-action listener for a JS ChaosBuilder, whose engine is a JsEngine. After set-up,
 * callJsCustomAction sends native custom actions into the page's chaos.onCustomAction handler.
 */
package com.chaos.engine.js.builder;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.engine.js.JsEngine;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.CustomActionListener;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import org.json.JSONObject;

/** Sets up a WebView page with the JS engine: the view, its clients, the plugins and custom actions. */
public class JSBuilder extends ChaosBuilder {
    /**
     * The page the engine runs in; callJsCustomAction does nothing while it is null.
     */
    private WebView webView;
    private WebViewClient client;
    private WebChromeClient chrome;

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * activity is a ChaosBuilder field; callJsCustomAction uses it to reach the UI thread.
     */
    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder setWebViewClient(WebViewClient client) {
        this.client = client;
        return this;
    }

    public WebViewClient getClient() {
        return client;
    }

    public JSBuilder setWebViewChrome(WebChromeClient chrome) {
        this.chrome = chrome;
        return this;
    }

    public WebChromeClient getChrome() {
        return chrome;
    }

    public JSBuilder registerChaosPlugIn(String service, Class<? extends ChaosPlugin> pluginClass) {
        // Records the plugin class under its service name in the inherited plugins collection.
        plugins.put(service, pluginClass);
        return this;
    }

    public JSBuilder addCustomActionListener(CustomActionListener listener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.customActionListener = listener;
        return this;
    }

    @Override
    protected ChaosEngine createEngine() {
        return new JsEngine();
    }

    /** Calls the page's handler for a custom action with its data; the page's answer goes to callback. */
    public void callJsCustomAction(String action, JSONObject data, ValueCallback<String> callback) {
        // With no WebView the action is dropped and callback is never called.
        if (webView == null) {
            return;
        }
        // The action is JSON-quoted and data is appended as its JSON text, e.g. action "share"
        // with {"a":1} gives chaos.onCustomAction("share",{"a":1}); null data appears as the
        // literal null.
        String js = "chaos.onCustomAction(" + JSONObject.quote(action) + "," + data + ")";
        Runnable run = () -> webView.evaluateJavascript(js, callback);
        // evaluateJavascript must run on the UI thread; without an activity, the script is queued
        // on the view's own message queue.
        if (activity != null) {
            activity.runOnUiThread(run);
        } else {
            webView.post(run);
        }
    }
}
