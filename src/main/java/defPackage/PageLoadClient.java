package defPackage;

import android.graphics.Bitmap;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.main.core.ui.Strings;
import app.ui.binding8.WebPageBinding;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

public final class PageLoadClient extends QMUIWebViewClient {

    public final WebPageBinding binding;
    public final WebPageActivity activity;

    public PageLoadClient(WebPageBinding webPageBinding, WebPageActivity webPageActivity) {
        super(true, true);
        this.binding = webPageBinding;
        this.activity = webPageActivity;
    }

    public static final void hideLoading(WebPageBinding webPageBinding) {
        Intrinsics.checkNotNullParameter(webPageBinding, StringDecoder.decode("Rw4MDwocHjg="));
        webPageBinding.emptyView.hide();
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        WebPageBinding webPageBinding = this.binding;
        // Keep the loading view up briefly after the page finishes
        webPageBinding.emptyView.postDelayed(() -> PageLoadClient.hideLoading(webPageBinding), 600);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.binding.emptyView.show(true, this.activity.getString(Strings.loading), null, null, null);
    }
}
