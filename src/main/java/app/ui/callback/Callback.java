package app.ui.callback;

public interface Callback {
    void onSuccess();
    void onCancel();
}
