package app.sdk.analytics.util;

/** Result of an analytics upload. */
public interface UploadCallback {
    void onUploadResult(boolean success, String message);
}
