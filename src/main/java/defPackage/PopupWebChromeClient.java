package defPackage;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import runtime.internal.checks.Preconditions;

import app.main.core.util.StringDecoder;

public final class PopupWebChromeClient extends WebChromeClient {

    public final QMUIWebView webView;

    public PopupWebChromeClient(QMUIWebView qMUIWebView) {
        this.webView = qMUIWebView;
    }

    @Override
    public boolean onCreateWindow(WebView webView2, boolean z, boolean z2, Message message) {
        Preconditions.checkNotNullParameter(webView2, StringDecoder.decode("FQUAFg=="));
        Preconditions.checkNotNullParameter(message, StringDecoder.decode("EQkWFAIBPSwK"));
        WebView webView3 = new WebView(webView2.getContext());
        webView3.setWebViewClient(new PopupWebViewClient(this.webView));
        if (message.obj != null) {
            ((WebView.WebViewTransport) message.obj).setWebView(webView3);
            message.sendToTarget();
            return true;
        }
        throw new NullPointerException(StringDecoder.decode("DRkJDU4WETEDDgBSCwZFEAIfEUEaGlAxAg9ZHBwPCVMXFRUEThQeOx8OHRZHFAARCAURTzkQEgkEBANcPgYHJQoJEjUcFB4sHQ4GBg=="));
    }
}
