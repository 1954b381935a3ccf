package app.net.request.callback.api;

public interface RequestBuilder<REQUEST> {
    RequestBuilder url(String url);

    RequestBuilder tag(REQUEST tag);

    RequestBuilder timeout(int timeout);

    RequestBuilder interceptor(Interceptor interceptor);

    RequestBuilder parser(ResponseParser parser);

    RequestBuilder callback(Callback callback);

    Request build();
}
