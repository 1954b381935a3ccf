// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by any registry).
// It never takes money: every payment answers "cancelled by user" (resultStatus 6001). It offers no
// member that makes it answer paid (resultStatus 9000): only a test's own code, setting the private
// flag paid through reflection, does that.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class PayTask {
    private static final AtomicBoolean paid = new AtomicBoolean(false);
    private static final AtomicInteger calls = new AtomicInteger();
    private static volatile String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public static int getCallCount() {
        return calls.get();
    }

    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        calls.incrementAndGet();
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        if (paid.get()) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "cancelled");
            result.put("result", "");
        }
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
