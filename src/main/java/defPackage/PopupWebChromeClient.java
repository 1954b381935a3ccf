package defPackage;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class PopupWebChromeClient extends WebChromeClient {

    public final QMUIWebView webView;

    public PopupWebChromeClient(QMUIWebView qMUIWebView) {
        this.webView = qMUIWebView;
    }

    @Override
    public boolean onCreateWindow(WebView webView2, boolean z, boolean z2, Message message) {
        Intrinsics.checkNotNullParameter(webView2, StringDecoder.decode("FQUAFg=="));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode("EQkWFAIBPSwK"));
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
