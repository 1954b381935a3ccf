package app.net.request.callback.api;

public interface Request<T> {
    void execute();

    RequestBuilder<T> newBuilder();
}
