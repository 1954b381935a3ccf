package app.feature.receiver;

public interface ResultCallback {
    void onResult(boolean isSuccess);
}
