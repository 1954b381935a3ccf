package app.net.cache;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.StringDecoder;
import app.net.request.callback.api.Callback;
import app.net.request.callback.api.Interceptor;
import app.net.request.callback.api.Request;
import app.net.request.callback.api.RequestBuilder;
import app.net.request.callback.api.ResponseParser;

import app.net.info.NetworkUtils;
import app.net.core.bridge.Action;

public class BlobCodec extends BaseResource<RequestBody> {

    public final Charset charset = Charset.forName(StringDecoder.decode(""));
    public OkHttpClient client;
    public ResourceHolder<RequestBody> holder;
    public static HashMap<String, WeakReference<Call>> taskCache;
    public Handler handler;
    public Context context;
    public AtomicInteger retryCount = new AtomicInteger(0);

    static {
        StringDecoder.decode("");
    }

    public BlobCodec(Context context) {
        this.context = context.getApplicationContext();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.dns(new DnsLookup());
        builder.addInterceptor(new okhttp3.Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        okhttp3.Request request = chain.request();
                        if (holder != null && holder.interceptors != null) {
                            Response response = null;
                            try {
                                for (Interceptor interceptor : holder.interceptors) {
                                    okhttp3.Request r = (okhttp3.Request) interceptor.convert(request);
                                    if (r != null) {
                                        request = r;
                                    }
                                }
                                response = chain.proceed(request);
                                for (Interceptor interceptor : holder.interceptors) {
                                    interceptor.prepare(response);
                                }
                                holder.interceptors.clear();
                                return response;
                            } catch (SocketTimeoutException e) {
                                // one retry after a socket timeout, shared by all requests of this instance
                                while (retryCount.getAndAdd(1) < 1) {
                                    try {
                                        response = chain.proceed(request);
                                        for (Interceptor interceptor : holder.interceptors) {
                                            interceptor.prepare(response);
                                        }
                                        holder.interceptors.clear();
                                        return response;
                                    } catch (SocketTimeoutException e2) {

                                    } catch (Exception e2) {
                                        throw failInterceptors(response, e2);
                                    }
                                }
                                return chain.proceed(request);
                            } catch (Exception e) {
                                throw failInterceptors(response, e);
                            }
                        }
                        return chain.proceed(request);
                    }
                });
        builder.hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
        client = builder.build();
    }

    private IOException failInterceptors(Response response, Exception e) {
        if (response != null) {
            response.close();
        } else {
            for (Interceptor interceptor : holder.interceptors) {
                try {
                    interceptor.prepare(null);
                } catch (Exception ignored) {
                }
            }
        }
        holder.interceptors.clear();
        return e instanceof IOException ? (IOException) e : new IOException(e);
    }

    public static Charset getCharset(BlobCodec codec) {
        return codec.charset;
    }

    public static void initTaskCache() {
        if (taskCache == null) {
            synchronized (BlobCodec.class) {
                if (taskCache == null) {
                    taskCache = new HashMap<>();
                }
            }
        }
    }

    @Override
    public void execute() {
        if (!NetworkUtils.isConnected(context)) {
            if (Action.getInstance() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), holder.url);
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                Action.getInstance().track(67244149, bundle);
            }

            if (holder.interceptors != null) {
                for (Interceptor interceptor : holder.interceptors) {
                    try {
                        interceptor.prepare(null);
                    } catch (Exception e) {
                    }
                }
                holder.interceptors.clear();
            }

            if (holder.callback != null) {
                holder.callback.onError(-4114, StringDecoder.decode(""));
                holder.callback.onFinish();
            }
            return;
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(holder.url);
        switch (holder.type) {
            case 17:
                builder.post(holder.value);
                break;
            case 34:
                builder.get();
                break;
            default:
                break;
        }
        if (holder.callback != null) {
            holder.callback.onStart();
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new ResponseCallback(this));

        initTaskCache();
        Uri uri = Uri.parse(holder.url);
        if (uri.getPath() != null) {
            taskCache.put(uri.getPath(), new WeakReference<Call>(call));
        }
    }

    @Override
    public RequestBuilder<RequestBody> newBuilder() {
        holder = new Builder(this);
        return holder;
    }

    public static class Builder extends ResourceHolder {

        public Builder(Request handler) {
            super(handler);
        }

        @Override
        public Request build() {
            return handler;
        }

        public RequestBuilder setParser(ResponseParser parser) {
            this.parser = parser;
            return this;
        }

        public RequestBuilder setCallback(Callback callback) {
            return setHandlerCallback(callback);
        }

        public Builder setHandlerCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public RequestBuilder addInterceptor(Interceptor interceptor) {
            if (interceptor == null) return this;
            if (interceptors == null) {
                interceptors = new ArrayList<Interceptor>();
            }
            interceptors.add(interceptor);
            return this;
        }

        public RequestBuilder setBody(Object body) {
            return setPayload((RequestBody) body);
        }

        public Builder setPayload(RequestBody payload) {
            this.value = payload;
            return this;
        }

        public Builder applyType(int type) {
            this.type = type;
            return this;
        }

        public RequestBuilder setUrl(String url) {
            return assignUrl(url);
        }

        public Builder assignUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder setType(int type) {
            return applyType(type);
        }

        @Override
        public RequestBuilder url(String url) {
            return setUrl(url);
        }

        @Override
        public RequestBuilder tag(Object tag) {
            return this;
        }

        @Override
        public RequestBuilder timeout(int timeout) {
            return this;
        }

        @Override
        public RequestBuilder interceptor(Interceptor interceptor) {
            return addInterceptor(interceptor);
        }

        @Override
        public RequestBuilder parser(ResponseParser parser) {
            return setParser(parser);
        }

        @Override
        public RequestBuilder callback(Callback callback) {
            return setCallback(callback);
        }
    }
}
