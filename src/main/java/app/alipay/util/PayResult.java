package app.alipay.util;

import android.text.TextUtils;

import java.util.Map;

import static app.StringDecoder.decode;

public class PayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, decode(""))) {
                this.resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, decode(""))) {
                this.memo = rawResult.get(key);
            } else if (TextUtils.equals(key, decode(""))) {
                this.result = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return decode("")
                + resultStatus + decode("") + result +
                decode("") + memo + decode("");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
