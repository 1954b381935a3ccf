/*
 * Sits between the WebView and the page's own client so the JS engine sees page loads. Every
 * callback goes to the delegate when there is one. Around it, the engine's list of loaded URLs is
 * cleared at page start, and the bridge script is injected at page finish.
 */
package com.chaos.engine.js;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Wraps the page's WebViewClient: passes every callback on, forgets injected pages when a new
 * page starts and injects the bridge script when a page has finished loading.
 */
public class JsInterceptingWebViewClient extends WebViewClient {
    public final JsEngine engine;
    public final WebViewClient delegate;

    public JsInterceptingWebViewClient(JsEngine engine, WebViewClient delegate) {
        this.engine = engine;
        this.delegate = delegate;
    }

    /**
     * Without a delegate the WebViewClient default decides.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Cleared before the delegate runs, so the new page starts with no URLs marked as
        // injected.
        engine.clearLoadedUrls();
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The delegate's onPageFinished runs first, and the bridge script is injected after it.
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
        // Runs even without a delegate, on every finished page load.
        engine.injectChaosScript();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }
}
