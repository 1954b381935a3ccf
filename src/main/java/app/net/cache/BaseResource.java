package app.net.cache;

public abstract class BaseResource<T> implements app.net.request.callback.api.Request<T>{

}
