/*
 * Supplies a header key and value and, once privacy consent and SDK readiness both hold, sends a
 * device-info request whose integer result is reported through StatsReporter. getValue returns the
 * first non-empty token from the event source's value, the remote config cache, then the event
 * source's fallback, and otherwise an empty string. load reports -1 on an error or a rejected
 * result, saves a timestamp only on success, and clears loading in both callbacks.
 */
package app.data2;
import app.prefs2.PrefsStore;

import android.content.Context;
import android.text.TextUtils;
import app.sync.cache.EventSource;
import app.cache.base.HeaderCallback;
import app.cache.base.SyncManager;
import app.core.device.SdkBridge;
import app.privacy.PrivacyPolicy;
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

    @Override
    public String getValue() {
        // 依次尝试回调、缓存配置和回调备用值
        EventSource callback = SyncManager.getEventSource();
        String token;
        // The event source may be absent, so each of its lookups is guarded; with no source, only
        // the cache is tried.
        if (null != callback) {
            token = callback.getValue();
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }

        token = RemoteConfigCache.getString("nHBqphb", null);
        if (!TextUtils.isEmpty(token)) {
            return token;
        }

        if (null != callback) {
            token = callback.getFallback();
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }

        return "";
    }

    @Override
    public void load(Payload installManager) {
        if (!PrivacyPolicy.Companion.getInstance().isPrivacyAgreementAgreed(getContext())) {
            return;
        }

        if (!SdkBridge.isReady()) { // 确保初始化
            return;
        }

        Context context = getContext();
        DeviceInfoRequest request = new DeviceInfoRequest(context, this);
        // The same listener instance is passed to the call and read again for flag in every
        // report.
        AuthFlagLoader listener = new AuthFlagLoader(context);
        new HttpCall<Integer>(context, request, listener).enqueue(
                new Callback<Integer>() {
                    @Override
                    public void onError(Exception e) {
                        reportFailure();
                        loading = false;
                    }

                    @Override
                    public void onResult(Result<Integer> result) {
                        // 仅在返回码为 0 且结果非负时上报结果并启动
                        if (result.code == 0 && result.value >= 0) {
                            StatsReporter.reportAcr(installManager, result.value, listener.flag);
                            // Only the success branch saves a timestamp, so failed attempts do not
                            // refresh the stored time.
                            saveTimestamp();
                        } else {
                            reportFailure();
                        }

                        // loading is cleared whether the result was accepted or not, as onError
                        // also does.
                        loading = false;
                    }

                    public void reportFailure() {
                        StatsReporter.reportAcr(installManager, -1, listener.flag);
                    }
                }
        );
    }

    @Override
    public long getMaxAge() {
        // Returns the stored value under asit, with 600000 passed as the default.
        return PrefsStore.getLong("asit", 600000L);
    }
}
