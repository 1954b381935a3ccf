/*
 * Chooses the gateway URL: a fixed development address when EnvConfig reports debug, otherwise the
 * value held in Action.gatewayUrl, which every non-debug branch returns unchanged, even when
 * empty.
 */
package deviceid.core;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.securitysdk.deviceid.config.Action;
import com.mobile.securitysdk.env.EnvConfig;

/**
 * 获取全局网关地址。
 */
public class GatewayUrlProvider {
    public static String getGatewayUrl(Context context) {
        if (EnvConfig.isDebug()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }
        if (context == null) {
            return Action.gatewayUrl;
        }
        String tempUrl = Action.gatewayUrl;
        if (TextUtils.isEmpty(tempUrl)) {
            return Action.gatewayUrl;
        }
        return tempUrl;
    }
}
