package app.feature.receiver;

import java.util.Map;

import sdk.push.config.PushProvider;

public interface IdProvider extends PushProvider {
    String getAppId();

    String getAppSecret();

    void fillDeviceInfo(Map<String, String> map);

    boolean isLogEnabled();

    void fillStatus(Map<String, String> map, String str);

    String getTag();

    boolean isCacheEnabled();

    void reset();

    boolean isInitialized();

    String getDeviceTag();

    boolean isSupported();

    String getAccountId();

    boolean isTestMode();

    boolean shouldCollectList();
}
