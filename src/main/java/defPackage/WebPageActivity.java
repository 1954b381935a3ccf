package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.BaseDao;

import app.StringDecoder;
import app.main.core.ui.Colors;
import app.main.core.ui.Drawables;
import app.ext.common.widget.ViewBindingActivity;
import app.lock.Guard;
import app.ui.binding8.WebPageBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import lib.base.ui.common.SelectableItem;
import lib.base.ui.common.ViewClickListener;
import com.toolkit.ui.window.WindowUtil;

import support.ktx.content.ContextColors;
import support.ktx.os.Bundles;

public final class WebPageActivity extends ViewBindingActivity<WebPageBinding> {

    public static final String URL_EXTRA = StringDecoder.decode("");

    public static final Launcher launcher = new Launcher(null);

    @Override
    public void onBackPressed() {
        WebView webView = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(""));
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        QMUIWebView qMUIWebView = getBinding().webView;
        ViewParent parent = qMUIWebView.getParent();
        Intrinsics.checkNotNullExpressionValue(parent, StringDecoder.decode(""));
        ((ViewGroup) parent).removeView(qMUIWebView);
        qMUIWebView.stopLoading();
        qMUIWebView.getSettings().setJavaScriptEnabled(false);
        qMUIWebView.clearHistory();
        qMUIWebView.clearView();
        qMUIWebView.removeAllViews();
        qMUIWebView.destroy();
        super.onDestroy();
    }

    @Override
    public WebPageBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        WebPageBinding inflate = WebPageBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    public void initView(WebPageBinding webPageBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(webPageBinding, StringDecoder.decode(""));
        WindowUtil.setupStatusBar(this);
        WindowUtil.setupNavigationBar(this);
        QMUITopBar topBar = webPageBinding.topBar;
        QMUIQQFaceView addTextTabButton = topBar.setTitle(SelectableItem.titleText());
        addTextTabButton.setTextColor(ContextColors.getColor(this, Colors.titleColor));
        addTextTabButton.setTextSize(AutoSizeUtils.sp2px(this, 19));
        topBar.setTitleGravity(16);
        QMUIAlphaImageButton addLeftBackImageButton = topBar.addLeftBackImageButton();
        addLeftBackImageButton.setImageResource(Drawables.backIcon);
        addLeftBackImageButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                WebPageActivity.this.finish();
            }
        });
        QMUIWebView qMUIWebView = webPageBinding.webView;
        WebSettings settings = qMUIWebView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decode(""));
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > 17) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        qMUIWebView.setWebViewClient(new PageLoadClient(webPageBinding, this));
        qMUIWebView.setWebChromeClient(new PopupWebChromeClient(qMUIWebView));
        Bundle extras = getIntent().getExtras();
        String string = extras == null ? null : extras.getString(WebPageActivity.URL_EXTRA);
        if (!(string == null || string.length() == 0)) {
            qMUIWebView.loadUrl(string);
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public static /* synthetic */ void launchDefault(Launcher launcher, Context context, String str, boolean z, int i, Object obj) {
            if ((i & 4) != 0) {
                z = false;
            }
            launcher.launch(context, str, z);
        }

        public final void launch(Context context, String str, boolean z) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
            Intent intent;
            // Unless in-app viewing is forced, an enabled guard sends the URL out through an implicit intent
            if (!z && Guard.INSTANCE.getManager().isEnabled()) {
                intent = new Intent(StringDecoder.decode(""));
                Uri parse = Uri.parse(str);
                Intrinsics.checkExpressionValueIsNotNull(parse, StringDecoder.decode(""));
                intent.setData(parse);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            } else {
                intent = new Intent(context, WebPageActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                intent.putExtras(Bundles.bundleOf(BaseDao.to(StringDecoder.decode(""), str)));
            }
            context.startActivity(intent);
        }
    }
}
