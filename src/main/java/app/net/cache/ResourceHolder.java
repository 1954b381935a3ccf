package app.net.cache;

import java.util.List;

public abstract class ResourceHolder<T> implements app.net.request.callback.api.RequestBuilder<T> {
    public app.net.request.callback.api.ResponseParser parser;
    public app.net.request.callback.api.Callback callback;
    public app.net.request.callback.api.Request handler;
    public List<app.net.request.callback.api.Interceptor> interceptors;
    public int retryCount;
    public T value;
    public String tag;
    public String url;
    public int type;

    public ResourceHolder(app.net.request.callback.api.Request request) {
        handler = request;
    }
}
