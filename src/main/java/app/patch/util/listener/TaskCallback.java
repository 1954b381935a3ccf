package app.patch.util.listener;

public interface TaskCallback<T> extends FileConsumer {

    void onFinish();

}
