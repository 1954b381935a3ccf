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

import app.core.common.about.CleanCallback;
import bootstrap.Engine;
import bootstrap.FlagSet;
import bootstrap.HttpRequest;
import bootstrap.HttpResponse;
import app.cache.base.HeaderCallback.Payload;

import app.StringDecoder;
import app.net.request.callback.api.Callback;
import app.net.request.callback.api.Interceptor;
import app.net.request.callback.api.Request;
import app.net.request.callback.api.RequestBuilder;
import app.net.request.callback.api.ResponseParser;

import app.net.info.NetworkUtils;
import account.bridge.Action;

public class BlobCodec extends BaseResource<Payload> {

    public final Charset charset = Charset.forName(StringDecoder.decode(""));
    public Engine client;
    public ResourceHolder<Payload> holder;
    public static HashMap<String, WeakReference<FlagSet>> taskCache;
    public Handler handler;
    public Context context;
    public AtomicInteger retryCount = new AtomicInteger(0);

    static {
        StringDecoder.decode("");
    }

    public BlobCodec(Context context) {
        this.context = context.getApplicationContext();
        Engine.ProbeStats builder = new Engine.ProbeStats();
        builder.setConnectTimeout(30, TimeUnit.SECONDS);
        builder.setReadTimeout(30, TimeUnit.SECONDS);
        builder.setWriteTimeout(10, TimeUnit.SECONDS);
        builder.setRetryOnFailure(true);
        builder.setDns(new DnsLookup());
        builder.setInterceptor(new CleanCallback() {
                    @Override
                    public HttpResponse intercept(Factory chain) throws IOException {
                        HttpRequest request = chain.request();
                        if (holder != null && holder.interceptors != null) {
                            try {
                                for (Interceptor interceptor : holder.interceptors) {
                                    HttpRequest r = (HttpRequest) interceptor.rewrite(request);
                                    if (r != null) {
                                        request = r;
                                    }
                                }
                                HttpResponse response = chain.proceed(request);
                                for (Interceptor interceptor : holder.interceptors) {
                                    interceptor.onResponse(response);
                                }
                                holder.interceptors.clear();
                                return response;
                            } catch (SocketTimeoutException e) {
                                // one retry after a socket timeout, shared by all requests of this instance
                                while (retryCount.getAndAdd(1) < 1) {
                                    try {
                                        HttpResponse response = chain.proceed(request);
                                        for (Interceptor interceptor : holder.interceptors) {
                                            interceptor.onResponse(response);
                                        }
                                        holder.interceptors.clear();
                                        return response;
                                    } catch (SocketTimeoutException e2) {

                                    } catch (Exception e2) {
                                        return chain.proceed(request);
                                    }
                                }
                                return chain.proceed(request);
                            } catch (Exception e) {
                                return chain.proceed(request);
                            }
                        }
                        return chain.proceed(request);
                    }
                });
        builder.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
        client = builder.build();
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
                        interceptor.onResponse(null);
                    } catch (Exception e) {
                    }
                }
                holder.interceptors.clear();
            }

            if (holder.callback != null) {
                holder.callback.onError(-4114, StringDecoder.decode(""));
                holder.callback.onComplete();
            }
            return;
        }
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.setUrl(holder.url);
        switch (holder.type) {
            case 17:
                builder.setPayload(holder.payload);
                break;
            case 34:
                builder.cancel();
                break;
            default:
                break;
        }
        if (holder.callback != null) {
            holder.callback.onStart();
        }
        FlagSet call = client.newCall(builder.build());
        call.enqueue(new ResponseCallback(this));

        initTaskCache();
        Uri uri = Uri.parse(holder.url);
        if (uri.getPath() != null) {
            taskCache.put(uri.getPath(), new WeakReference<FlagSet>(call));
        }
    }

    @Override
    public RequestBuilder<Payload> createBuilder() {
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

        @Override
        public RequestBuilder setParser(ResponseParser parser) {
            this.parser = parser;
            return this;
        }

        @Override
        public RequestBuilder setCallback(Callback callback) {
            return setHandlerCallback(callback);
        }

        public Builder setHandlerCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public RequestBuilder addInterceptor(Interceptor interceptor) {
            if (interceptor == null) return this;
            if (interceptors == null) {
                interceptors = new ArrayList<Interceptor>();
            }
            interceptors.add(interceptor);
            return this;
        }

        @Override
        public RequestBuilder setBody(Object body) {
            return setPayload((Payload) body);
        }

        public Builder setPayload(Payload payload) {
            this.payload = payload;
            return this;
        }

        public Builder applyType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public RequestBuilder setUrl(String url) {
            return assignUrl(url);
        }

        public Builder assignUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public RequestBuilder setType(int type) {
            return applyType(type);
        }
    }
}
