package app.alipay.util;

public interface PayCallback {
    void onSuccess();           // Payment success callback

    void onFailure();           // Payment failure callback
}
