/*
 * WebView-backed engine that wires a page to the plugin layer. init must run first: it takes the
 * WebView from the JSBuilder, enables JavaScript, installs proxy chrome and view clients, builds a
 * NativeToEngineQueue with a JsMessageBridge, and exposes a JsBridge as "_nativeWindow". Calls
 * from JavaScript then arrive either through that interface or as prefixed messages in
 * handleJsExec, and both paths end in ChaosBridge.jsExec. Network changes are pushed back to the
 * page as online or offline notifications through the same queue. loadedUrls makes chaos.js load
 * once per fragment-less URL, and clearCache is throttled to once a minute.
 */
package com.chaos.engine.js;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chaos.engine.js.bridge.JsMessageBridge;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.ChaosBridge;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NetworkListener;
import com.chaos.library.NetworkMonitor;
import com.chaos.library.NotifyMessage;
import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.device.util.Experiment;

/**
 * 基于webView的自定义JS引擎。
 */
public class JsEngine extends ChaosEngine {

	/**
	 * Holds the last value from generateToken; each new init request replaces it.
	 */
	public int sessionToken;

	public WebView webView;

	public JSBuilder jsBuilder;

	public ChaosBridge chaosBridge = null;

	public NativeToEngineQueue engineQueue;

	/**
	 * URLs, with any fragment removed, that already had chaos.js injected; clearLoadedUrls lets
	 * them be injected again.
	 */
	public HashMap<String, Boolean> loadedUrls = new HashMap<String, Boolean>();

	/**
	 * Time in milliseconds of the last cache clear that was not throttled; 0 lets the first call
	 * through.
	 */
	public long lastClearTime = 0;

	public Activity getActivity() {
		return jsBuilder.getActivity();
	}

	/**
	 * Returns null when scMsg carries no known prefix, so the caller can tell an unhandled message
	 * from a handled one; a handled exec call returns at least an empty string.
	 */
	public String handleJsExec(String origin, String rawArgs, String scMsg) {
		if (scMsg == null || scMsg.length() <= 3)
			return null;
		if (scMsg.startsWith("__jsExec__:")) { // Js调用原生方法
			try {
				// 11 is the length of the "__jsExec__:" prefix, so the rest must be a JSON array
				// of service, action and callback id.
				JSONArray args = new JSONArray(scMsg.substring(11));
				String service = args.getString(0);
				String action = args.getString(1);
				String callbackId = args.getString(2);

				// The call arguments come from rawArgs, not from the parsed array, which carries
				// only routing fields.
				String ret = chaosBridge.jsExec(service, action, rawArgs, callbackId);
				if (ret != null)
					return ret;
				return "";
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return "";
		} else if (scMsg != null && scMsg.startsWith("__jsExec_init__:")) { // Js请求建立连接
			connect();
			return "" + generateToken();
		}
		return null;
	}

	/**
	 * nextInt(Integer.MAX_VALUE) gives a value from 0 to Integer.MAX_VALUE - 1, so the token is
	 * never negative.
	 */
	public int generateToken() {
		SecureRandom random = new SecureRandom();
		this.sessionToken = random.nextInt(Integer.MAX_VALUE);

		return sessionToken;
	}

	/**
	 * Order matters: webView must be set before settings and clients are applied, and the queue
	 * must be registered with the manager before ChaosBridge is built from it. Network monitoring
	 * starts only with an activity and the ACCESS_NETWORK_STATE grant.
	 */
	@Override
	public void init(ChaosBuilder builder, PluginManager manager) {
		this.jsBuilder = (JSBuilder) builder;
		this.webView = this.jsBuilder.getWebView();
		initEngineConfig();
		setWebChromeClient();
		setWebViewClient();

		this.engineQueue = new NativeToEngineQueue(this);
        engineQueue.addBridgeMode(new JsMessageBridge());
		manager.setNativeToEngineQueue(this.engineQueue);
		chaosBridge = new ChaosBridge(manager);
		injectBridge(this.webView, chaosBridge);

        if (this.jsBuilder.getActivity() == null) return;
        if (Experiment.checkSelfPermission(this.jsBuilder.getActivity(), Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            this.registerNetwork(this.jsBuilder.getActivity());
        }
    }

    public NetworkMonitor networkMonitor = new NetworkMonitor();

    public final void registerNetwork(Context context) {
        networkMonitor.init(context, new NetworkListener() {
            @Override
            public void onNetworkChange(int level) {
				NotifyMessage nm = null;
				// A level of 0 or more reports "online", and a negative one "offline"; the level
				// itself goes along as text, e.g. -1 gives ("offline", "-1").
				if (level >= 0) {
					nm = new NotifyMessage("online", level + "");
				} else {
					nm = new NotifyMessage("offline", level + "");
				}
                JsEngine.this.engineQueue.notifyEngine(nm);
			}
		});
    }

    public final void unregisterNetwork() {
        if (networkMonitor != null) {
            networkMonitor.unregister(jsBuilder.getActivity());
        }
    }

    public final void initEngineConfig(){
		try{
			if(webView == null){
				return;
			}
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setJavaScriptCanOpenWindowsAutomatically(true);

		}catch(Exception e){

		}


	}

	public final void setWebChromeClient(){
		WebChromeProxy proxy = new WebChromeProxy(this, jsBuilder.getChrome());
		if(webView != null){
			webView.setWebChromeClient(proxy);
		}
	}
	public final void setWebViewClient(){
		JsInterceptingWebViewClient proxy = new JsInterceptingWebViewClient(this, jsBuilder.getClient());
		if(webView != null){
			webView.setWebViewClient(proxy);
		}
	}
	/**
	 * Injects chaos.js into the current page, once per URL (ignoring the fragment).
	 */
	public void injectChaosScript() {
		if(this.webView == null){
			return;
		}
	    // WebView methods such as getUrl must run on the UI thread, so the check and injection are
	    // posted there, and webView is checked again since it may have been nulled meanwhile.
	    this.getActivity().runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
				if(webView == null){
					return;
				}
				String url = webView.getUrl();
				if (TextUtils.isEmpty(url)) {
					return;
				}
				if (url.contains("#")) {
					url = url.split("#")[0];
				}
				if(!isUrlLoaded(url)){
					markUrlLoaded(url);
					WebCacheUtil.injectScript(webView, "chaos.js");
				}
	        }
	    });
	}

	public boolean isUrlLoaded(String url) {
		if (loadedUrls.containsKey(url)) {
			return loadedUrls.get(url);
		}
		return false;
	}

	public synchronized void markUrlLoaded(String url){
		loadedUrls.put(url,true);
	}

	public synchronized void clearLoadedUrls(){
		loadedUrls.clear();
	}

	@Override
	public void clearCache() {
		if (jsBuilder == null || this.getActivity() == null) return;

		long tick = System.currentTimeMillis();
		long between = tick - lastClearTime;
		// A negative gap, from a clock set back, also allows a clear; otherwise a gap under 60000
		// ms returns early, e.g. last 10000 and now 40000 gives 30000.
		if (between < 0 || between >= 60 * 1000) {
			lastClearTime = tick;
		} else {
			return;
		}

		if(jsBuilder.getActivity() == null){
			return;
		}

        jsBuilder.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebCacheUtil.clearWebCache(getActivity());
            }
        });

	}

    @Override
    public void closePage() {
        if(this.jsBuilder != null && this.jsBuilder.getActivity() != null){
            jsBuilder.getActivity().finish();
		}
    }

    public void loadUrl(final String scriptUrl) {
		try {
			if(this.webView != null){
				this.webView.loadUrl(scriptUrl);
			}
		}catch(NullPointerException e){
		}
	}

	@Override
	public void destroy(){
		// Nulling webView makes later injectChaosScript and loadUrl calls return without touching
		// the view.
		super.destroy();

		this.webView = null;
		unregisterNetwork();
	}

	/**
	 * Adds the JS bridge to the given WebView as "_nativeWindow".
	 * Skipped on Android versions older than 4.2.
	 *
	 * @param webView
	 *            The WebView to add the interface to
	 * @param chaosBridge
	 */
	public final void injectBridge(final WebView webView, final ChaosBridge chaosBridge) {
		// Before API 17 no bridge object is added; from API 17 only @JavascriptInterface methods
		// are reachable from JavaScript.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Log.i("JSEngine", "Disabled addJavascriptInterface() bridge since Android version is old.");
			return;
		}

		JsBridge jsBridge = new JsBridge(chaosBridge);

		if (webView != null) {
			webView.addJavascriptInterface(jsBridge, "_nativeWindow");
		}
	}

}
