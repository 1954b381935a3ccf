package app.net.request.callback.api;

import app.net.cache.LoadException;

public interface ResponseParser<T> {
    T parse(boolean isUiThread, String raw) throws LoadException;
}
