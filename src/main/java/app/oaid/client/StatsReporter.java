package app.oaid.client;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.device.SdkBridge;
import app.core.device.util.RolloutUtil;

public class StatsReporter {
    /**
     * 上报统计数据
     *
     * @param action 动作标识
     * @param resultCode 结果码
     * @param textValue 文本值
     */
    public static void report(String action, String resultCode, String textValue) {
        if (!RolloutUtil.isEnabled(SdkBridge.getContext2(), 1)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("action_s", action);

        if (!TextUtils.isEmpty(resultCode)) {
            bundle.putString("result_code_s", resultCode);
        }

        if (!TextUtils.isEmpty(textValue)) {
            bundle.putString("text_s", textValue);
        }

        try {
            SdkBridge.report("PH", 67247477, bundle);
        } catch (Exception e) {
            // 静默处理，上报失败不影响主流程
        }
    }

    /**
     * 上报统计数据 - 简化版本，不带文本值
     *
     * @param action 动作标识
     * @param resultCode 结果码
     */
    public static void reportResult(String action, String resultCode) {
        report(action, resultCode, null);
    }
}
