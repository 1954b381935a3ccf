package app.dialog3;

public interface DialogCallback {

    void onConfirm();

    void onCancel();

}
