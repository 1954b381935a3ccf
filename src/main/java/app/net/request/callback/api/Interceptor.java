package app.net.request.callback.api;

public interface Interceptor<E, T> {
    E convert(E value);

    T prepare(T value);
}
