package app.net.request.callback.api;

public interface Callback<T> {
    void onStart();

    void onSuccess(T result);

    void onError(int code, String message);

    void onFinish();
}
