package app.alipay.util;

public interface ResultCallback {
    void onResult(String resultStatus);   // Payment result callback

    void onFailure();           // Payment failure callback
}
