package app.data2;
import app.prefs2.PrefsStore;

import android.content.Context;
import android.text.TextUtils;
import app.cache.TokenCallback;
import app.cache.base.HeaderCallback;
import app.cache.base.SyncManager;
import app.core.device.SdkBridge;
import app.core.device.agreement.AgreementState;
import app.net.Callback;
import app.net.HttpCall;
import app.net.Result;

public final class StartupLoader extends HeaderCallback {
    public StartupLoader(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return "aclst";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Tries the callback's token, then the cached remote config value, then the callback's
     * fallback. An empty result from one source falls through to the next, and "" comes back when
     * all are empty.
     */
    @Override
    public String getToken() {
        // 依次尝试回调、缓存配置和回调备用值
        TokenCallback callback = SyncManager.getCallback();
        String token;
        if (null != callback) {
            token = callback.getToken();
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }

        token = RemoteConfigCache.get("nHBqphb", null);
        if (!TextUtils.isEmpty(token)) {
            return token;
        }

        if (null != callback) {
            token = callback.getFallbackToken();
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }

        return "";
    }

    @Override
    public void load(InstallManager installManager) {
        // Without agreement or SDK initialization nothing is requested and no failure is reported.
        if (!AgreementState.isAgreed()) {
            return;
        }

        if (!SdkBridge.isInitialized()) { // 确保初始化
            return;
        }

        Context context = getContext();
        DeviceInfoRequest request = new DeviceInfoRequest(context, this);
        AuthFlagLoader listener = new AuthFlagLoader(context);
        new HttpCall<Integer>(context, request, listener).enqueue(
                new Callback<Integer>() {
                    @Override
                    public void onFailure(Exception e) {
                        reportFailure();
                        loading = false;
                    }

                    @Override
                    public void onSuccess(Result<Integer> result) {
                        // 仅在返回码为 0 且结果非负时上报结果并启动
                        if (result.code == 0 && result.value >= 0) {
                            StatsReporter.report(installManager, result.value, listener.flag);
                            start();
                        } else {
                            reportFailure();
                        }

                        // The loading flag is cleared on every completed request, whether it
                        // succeeded or failed.
                        loading = false;
                    }

                    public void reportFailure() {
                        StatsReporter.report(installManager, -1, listener.flag);
                    }
                }
        );
    }

    @Override
    public long getInterval() {
        // Interval in milliseconds. The default 600000 equals 10 minutes.
        return PrefsStore.getLong(getContext(), "asit", 600000L);
    }
}
