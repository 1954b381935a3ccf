package defPackage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;

import java.net.URL;
import java.util.List;

import org.alex.alexplugin.AlexChaosPlugin;
import org.json.JSONObject;

import trade.cleanup.matrices.paidguide.api.VipOrder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.Lazy;

import trade.cleanup.matrices.paidguide.ui.IapH5ViewModel;
import app.guide.core.feature.util.ClickGuard;
import app.guide.core.feature.databinding.ActivityOrderWebBinding;
import app.launch.boot.Bootstrap;
import app.guide.core.feature.web.CookieManager;
import app.StringDecoder;
import app.ext.common.widget.ViewBindingActivity;
import app.ext.common.widget.util.ToastUtils;
import app.core.di.lookup.DeviceInfoProvider;

import com.blankj.utilcode.util.Utils;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;

public final class OrderWebActivity extends ViewBindingActivity<ActivityOrderWebBinding> {
    public final Lazy viewModel;
    public final String ordersActionName;
    public final String refreshActionName;
    public final String refundActionName;
    public final String reloadActionName;
    public final String detailActionName;
    public final String backActionName;
    public final String copyActionName;
    public final String nextActionName;
    public String baseUrl;
    public JSBuilder jsBuilder;
    public List<VipOrder> orders;
    public long loadStartTime;
    public String currentUrl;
    public boolean hasError;
    public boolean loading;

    public OrderWebActivity() {
        StringDecoder.decode("");
        String prefix = StringDecoder.decode("");
        DeviceInfoProvider deviceInfo = DeviceInfoProvider.Companion.getInstance();
        Context context = Utils.getApp();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        this.baseUrl = prefix + deviceInfo.getLocale(context) + "/";

        this.ordersActionName = StringDecoder.decode("");
        this.refreshActionName = StringDecoder.decode("");
        this.refundActionName = StringDecoder.decode("");
        this.reloadActionName = StringDecoder.decode("");
        this.detailActionName = StringDecoder.decode("");
        this.backActionName = StringDecoder.decode("");
        this.copyActionName = StringDecoder.decode("");
        this.nextActionName = StringDecoder.decode("");

        ActivityStoreInitializer factoryProducer = new ActivityStoreInitializer(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(IapH5ViewModel.class),
                new OrderWebActivity$3(this),
                factoryProducer);
    }

    @Override
    public ActivityOrderWebBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ActivityOrderWebBinding binding = ActivityOrderWebBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void initView(ActivityOrderWebBinding viewBinding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(viewBinding, StringDecoder.decode(""));

        setupWebView();
        loadPage();
    }

    private final void setupWebView() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
        thread.start();
        new Gson();

        jsBuilder = new JSBuilder();

        WebViewClient webClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading = true;
                hasError = false;
                loadStartTime = System.currentTimeMillis();
                ((ActivityOrderWebBinding) bindingOf(OrderWebActivity.this)).progressView.setVisibility(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ((ActivityOrderWebBinding) bindingOf(OrderWebActivity.this)).progressView.setVisibility(8);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hasError = true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                hasError = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                hasError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                currentUrl = (url != null) ? url : baseUrl;
                return super.shouldOverrideUrlLoading(view, url);
            }
        };

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 100 && loading) {
                    loading = false;
                    ((ActivityOrderWebBinding) bindingOf(OrderWebActivity.this)).progressView.setVisibility(8);
                }
            }
        };

        if (jsBuilder != null) {
            jsBuilder.setWebViewClient(webClient);
        }
        if (jsBuilder != null) {
            jsBuilder.setWebViewChrome(chromeClient);
        }
    }

    public final void setupJsBridge() {
        WebView webView = ((ActivityOrderWebBinding) this.binding).webView;

        JSBuilder builder = jsBuilder;
        JSBuilder registered = null;
        JSBuilder withView;
        if (builder == null) {
            withView = null;
        } else {
            withView = builder.setWebView(webView);
        }

        if (withView != null) {
            JSBuilder withActivity = withView.setActivity(this);
            if (withActivity != null) {
                registered = withActivity.registerChaosPlugIn(StringDecoder.decode(""), AlexChaosPlugin.class);
            }
        }

        if (registered != null) {
            JSBuilder withListener = registered.addCustomActionListener((action, data, callback) ->
                    handleCustomAction(this, action, data, callback));
            if (withListener != null) {
                withListener.buider();
            }
        }
    }

    public static final String handleCustomAction(OrderWebActivity activity, String action, JSONObject data, CallbackContext callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (Intrinsics.areEqual(action, activity.reloadActionName)) {
            activity.runOnUiThread(() -> reloadOrders(activity));
        } else if (Intrinsics.areEqual(action, activity.detailActionName)) {
            activity.runOnUiThread(() -> updateOrder(data, activity));
        } else if (Intrinsics.areEqual(action, activity.backActionName)) {
            activity.runOnUiThread(() -> handleBack(activity));
        } else if (Intrinsics.areEqual(action, activity.nextActionName)) {
            int next = activity.getViewModel().getPage() + 1;
            activity.getViewModel().getOrderList(next);
        } else if (Intrinsics.areEqual(action, activity.copyActionName)) {
            activity.runOnUiThread(() -> copyOrderText(data, activity));
        }
        if (callback != null) {
            callback.sendPluginResult(new PluginResult(PluginResult.Status.OK, StringDecoder.decode("")));
        }
        return StringDecoder.decode("");
    }

    public static final void reloadOrders(OrderWebActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.getViewModel().getOrderList(1);
        activity.sendLocale();
    }

    public static final void updateOrder(final JSONObject data, final OrderWebActivity activity) {
        try {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            JSONObject order = data.getJSONObject(StringDecoder.decode(""));
            final String orderId = order.optString(StringDecoder.decode(""));
            final String status = order.optString(StringDecoder.decode(""));
            final String deliveryType = order.optString(StringDecoder.decode(""));
            final int count = order.optInt(StringDecoder.decode(""));
            final String recipient = order.optString(StringDecoder.decode(""));
            final String address = order.optString(StringDecoder.decode(""));

            VipOrder found = null;
            List<VipOrder> list = activity.orders;
            if (list != null) {
                found = null;
                for (Object element: list) {
                    if (Intrinsics.areEqual(((VipOrder) element).getOrderId(), orderId)) {
                        found = (VipOrder) element;
                        break;
                    }
                }
            }
            final VipOrder finalFound = found;
            if (finalFound != null) {
                IapH5ViewModel vm = activity.getViewModel();
                Intrinsics.checkNotNullExpressionValue(status, StringDecoder.decode(""));
                Intrinsics.checkNotNullExpressionValue(deliveryType, StringDecoder.decode(""));
                Intrinsics.checkNotNullExpressionValue(recipient, StringDecoder.decode(""));
                Intrinsics.checkNotNullExpressionValue(address, StringDecoder.decode(""));

                vm.refundOrder(finalFound, status, deliveryType, recipient, count, address);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void handleBack(OrderWebActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        ActivityOrderWebBinding binding = (ActivityOrderWebBinding) activity.binding;
        if (!binding.webView.canGoBack()) {
            activity.finish();
        }
    }

    public static final void copyOrderText(final JSONObject data, final OrderWebActivity activity) {
        try {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            JSONObject order = data.getJSONObject(StringDecoder.decode(""));
            final String orderId = order.optString(StringDecoder.decode(""));
            activity.copyToClipboard(activity, orderId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void copyToClipboard(final Context context, final String text) {
        if (ClickGuard.INSTANCE.isRepeatedClick()) return;
        Object clipboardRaw = context.getSystemService(StringDecoder.decode(""));
        if (clipboardRaw == null) throw new NullPointerException(StringDecoder.decode(""));
        ClipboardManager cm = (ClipboardManager) clipboardRaw;
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), text);
        cm.setPrimaryClip(clip);
        ToastUtils.showDefault$default(context, StringDecoder.decode(""), 0, 4, null);
    }

    public final IapH5ViewModel getViewModel() {
        return (IapH5ViewModel) viewModel.getValue();
    }

    public final void observeViewModel() {
        getViewModel().getOrderList().observe(this, list -> onOrdersChanged(this, list));
        getViewModel().getRefundResultLiveData().observe(this, result -> onRefundResult(this, result));
    }

    public static final void onOrdersChanged(OrderWebActivity activity, List yes) {
        try {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            List<VipOrder> current = activity.orders;
            boolean isEmpty = current == null || current.isEmpty();
            if (isEmpty || activity.getViewModel().getPage() == 1) {
                Intrinsics.checkNotNullExpressionValue(yes, StringDecoder.decode(""));
                activity.orders = CollectionsKt.toMutableList(yes);
            } else if (activity.orders != null) {
                List<VipOrder> list = activity.orders;
                if (list != null) {
                    Intrinsics.checkNotNullExpressionValue(yes, StringDecoder.decode(""));
                    list.addAll(yes);
                }
            }
            Gson adapter = new Gson();
            String json = adapter.toJson(yes);
            JSBuilder builder = activity.jsBuilder;
            if (builder != null) {
                builder.callJsCustomAction(activity.ordersActionName, new JSONObject().put(StringDecoder.decode(""), json), OrderWebActivity::ignoreResult);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void onRefundResult(OrderWebActivity activity, Boolean ok) {
        try {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(ok, StringDecoder.decode(""));
            if (ok) {
                Bootstrap.Companion.setPaid(true);
            }
            if (activity.jsBuilder != null) {
                activity.jsBuilder.callJsCustomAction(activity.refundActionName,
                        new JSONObject().put(StringDecoder.decode(""), String.valueOf(ok)),
                        OrderWebActivity::onRefundSent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void onRefundSent(String res) {
        // nothing
    }

    public static final void onLocaleSent(String res) {
        // nothing
    }

    public static final void ignoreResult(String res) {
        // nothing
    }

    public static final String getBaseUrl(OrderWebActivity activity) {
        return activity.baseUrl;
    }

    public static final void setCurrentUrl(OrderWebActivity activity, String url) {
        activity.currentUrl = url;
    }

    public static final void setLoading(OrderWebActivity activity, boolean v) {
        activity.loading = v;
    }

    public static final void setHasError(OrderWebActivity activity, boolean v) {
        activity.hasError = v;
    }

    public static final void setLoadStartTime(OrderWebActivity activity, long v) {
        activity.loadStartTime = v;
    }

    public static final boolean isLoading(OrderWebActivity activity) {
        return activity.loading;
    }

    public static final ViewBinding bindingOf(OrderWebActivity activity) {
        return activity.binding;
    }

    public final void sendLocale() {
        try {
            if (this.jsBuilder != null) {
                this.jsBuilder.callJsCustomAction(this.refreshActionName,
                        new JSONObject().put(StringDecoder.decode(""),
                                DeviceInfoProvider.Companion.getInstance().getLocale(this)),
                        OrderWebActivity::onLocaleSent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void loadPage() {
        setupJsBridge();
        CookieManager.setupCookies(binding.webView);
        binding.webView.loadUrl(this.baseUrl);
        sendLocale();
        observeViewModel();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // Without web history, the activity is left only from an allowed path.
            try {
                URL u = new URL(binding.webView.getUrl());
                String path = u.getPath();
                String allowPath = StringDecoder.decode("");
                if (ArraysKt.contains(new String[]{allowPath}, path)) {
                    super.onBackPressed();
                }
            } catch (Exception ignored) {
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
