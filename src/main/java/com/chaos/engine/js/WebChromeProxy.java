/*
 * Wraps an optional WebChromeClient so that a JsEngine can intercept JavaScript prompt dialogs,
 * while every other WebView chrome callback passes through unchanged. Each override reads the
 * delegate field at call time. When it is null the call goes to the WebChromeClient base
 * implementation; otherwise it goes to the delegate, and any return value comes back from
 * whichever one ran. onJsPrompt is the one exception: it first asks the engine to handle the
 * prompt and only falls through to the same delegate-or-base choice when the engine returns null.
 * Both fields are public, so swapping delegate later redirects subsequent callbacks without
 * rebuilding the proxy.
 */
package com.chaos.engine.js;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class WebChromeProxy extends WebChromeClient {

	/**
	 * Engine consulted by onJsPrompt; it must be non-null by the time any prompt arrives, because
	 * onJsPrompt calls it without checking.
	 */
	public JsEngine engine;
	/**
	 * Receives forwarded callbacks; null selects the WebChromeClient defaults, and the field is
	 * re-read on every callback rather than captured once.
	 */
	public WebChromeClient delegate = null;

	/**
	 * Stores both references as given; passing null for c is allowed and makes every callback use
	 * the base-class behaviour.
	 */
	public WebChromeProxy(JsEngine engine, WebChromeClient c) {
		super();

		delegate = c;
		this.engine = engine;
	}

	@Override
	public Bitmap getDefaultVideoPoster() {
		if (delegate == null)
			return super.getDefaultVideoPoster();
		return delegate.getDefaultVideoPoster();
	}

	@Override
	public View getVideoLoadingProgressView() {
		if (delegate == null)
			return super.getVideoLoadingProgressView();
		return delegate.getVideoLoadingProgressView();
	}

	@Override
	public void getVisitedHistory(ValueCallback<String[]> callback) {
		if (delegate == null)
			super.getVisitedHistory(callback);
		else
			delegate.getVisitedHistory(callback);
	}

	@Override
	public void onCloseWindow(WebView window) {
		if (delegate == null)
			super.onCloseWindow(window);
		else
			delegate.onCloseWindow(window);
	}

	/**
	 * Forwarded independently of the ConsoleMessage overload below; the proxy does not route one
	 * form into the other, so a delegate receives only the form WebView actually invokes.
	 */
	@Override
	public void onConsoleMessage(String message, int lineNumber, String sourceID) {
		if (delegate == null)
			super.onConsoleMessage(message, lineNumber, sourceID);
		else
			delegate.onConsoleMessage(message, lineNumber, sourceID);
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		if (delegate == null)
			return super.onConsoleMessage(consoleMessage);
		return delegate.onConsoleMessage(consoleMessage);
	}

	/**
	 * The boolean from the chosen handler goes back to WebView unchanged, so whether a new window
	 * is created and resultMsg is sent rests entirely on the delegate or the base class.
	 */
	@Override
	public boolean onCreateWindow(WebView view, boolean dialog,
			boolean userGesture, Message resultMsg) {
		if (delegate == null)
			return super.onCreateWindow(view, dialog, userGesture, resultMsg);
		return delegate.onCreateWindow(view, dialog, userGesture, resultMsg);
	}

	@Override
	public void onExceededDatabaseQuota(String url, String databaseIdentifier,
			long currentQuota, long estimatedSize, long totalUsedQuota,
			WebStorage.QuotaUpdater quotaUpdater) {
		if (delegate == null)
			super.onExceededDatabaseQuota(url, databaseIdentifier,
					currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
		else
			delegate.onExceededDatabaseQuota(url, databaseIdentifier,
					currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
	}

	@Override
	public void onGeolocationPermissionsHidePrompt() {
		if (delegate == null)
			super.onGeolocationPermissionsHidePrompt();
		else
			delegate.onGeolocationPermissionsHidePrompt();
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		if (delegate == null)
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		else
			delegate.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	@Override
	public void onHideCustomView() {
		if (delegate == null)
			super.onHideCustomView();
		else
			delegate.onHideCustomView();
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		if (delegate == null)
			return super.onJsAlert(view, url, message, result);
		return delegate.onJsAlert(view, url, message, result);
	}

	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message,
			JsResult result) {
		if (delegate == null)
			return super.onJsBeforeUnload(view, url, message, result);
		return delegate.onJsBeforeUnload(view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		if (delegate == null)
			return super.onJsConfirm(view, url, message, result);
		return delegate.onJsConfirm(view, url, message, result);
	}

	/**
	 * Lets the engine claim a prompt before anyone else sees it, with the page's prompt() call
	 * receiving the engine's reply as its return value. Example: if handleJsExec returns "ok", the
	 * prompt is confirmed with "ok" and true is returned, so the delegate's onJsPrompt never runs
	 * for that call. If it returns null, the prompt is handled like every other forwarded
	 * callback.
	 */
	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		
		// check to see if this prompt is handled by the engine
		String r = this.engine.handleJsExec(url, message, defaultValue);
		// Only null passes the prompt on; any other string, however short, is taken as the
		// engine's answer.
		if (r != null) {
			// Confirming settles the JsPromptResult, and returning true tells WebView the prompt
			// has been handled, so it shows no dialog of its own.
			result.confirm(r);
			return true;
		}

		// Reached only for prompts the engine declined.
		if (delegate == null)
			return super.onJsPrompt(view, url, message, defaultValue, result);
		return delegate.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public boolean onJsTimeout() {
		if (delegate == null)
			return super.onJsTimeout();
		return delegate.onJsTimeout();
	}

	@Override
	public void onPermissionRequest(PermissionRequest request) {
		if (delegate == null)
			super.onPermissionRequest(request);
		else
			delegate.onPermissionRequest(request);
	}

	@Override
	public void onPermissionRequestCanceled(PermissionRequest request) {
		if (delegate == null)
			super.onPermissionRequestCanceled(request);
		else
			delegate.onPermissionRequestCanceled(request);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (delegate == null)
			super.onProgressChanged(view, newProgress);
		else
			delegate.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
			WebStorage.QuotaUpdater quotaUpdater) {
		if (delegate == null)
			super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		else
			delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		if (delegate == null)
			super.onReceivedIcon(view, icon);
		else
			delegate.onReceivedIcon(view, icon);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if (delegate == null)
			super.onReceivedTitle(view, title);
		else
			delegate.onReceivedTitle(view, title);
	}

	@Override
	public void onReceivedTouchIconUrl(WebView view, String url,
			boolean precomposed) {
		if (delegate == null)
			super.onReceivedTouchIconUrl(view, url, precomposed);
		else
			delegate.onReceivedTouchIconUrl(view, url, precomposed);
	}

	@Override
	public void onRequestFocus(WebView view) {
		if (delegate == null)
			super.onRequestFocus(view);
		else
			delegate.onRequestFocus(view);
	}

	/**
	 * The two onShowCustomView overloads are forwarded separately, each to the method with the
	 * same signature on the delegate or the base class.
	 */
	@Override
	public void onShowCustomView(View view, int requestedOrientation,
			CustomViewCallback callback) {
		if (delegate == null)
			super.onShowCustomView(view, requestedOrientation, callback);
		else
			delegate.onShowCustomView(view, requestedOrientation, callback);
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		if (delegate == null)
			super.onShowCustomView(view, callback);
		else
			delegate.onShowCustomView(view, callback);
	}

	/**
	 * The return value comes straight from the chosen handler, and filePathCallback is handed on
	 * untouched, so whichever handler returns true is the one expected to answer it.
	 */
	@Override
	public boolean onShowFileChooser(WebView webView,
			ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
		if (delegate == null)
			return super.onShowFileChooser(webView, filePathCallback,
					fileChooserParams);
		return delegate.onShowFileChooser(webView, filePathCallback,
				fileChooserParams);
	}

}
