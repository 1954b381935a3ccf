package defPackage;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class PopupWebViewClient extends WebViewClient {

    public final QMUIWebView webView;

    public PopupWebViewClient(QMUIWebView qMUIWebView) {
        this.webView = qMUIWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView2, StringDecoder.decode("FQUAFg=="));
        Intrinsics.checkNotNullParameter(webResourceRequest, StringDecoder.decode("EQkUFAsGBA=="));
        this.webView.loadUrl(webResourceRequest.getUrl().toString());
        return true;
    }
}
