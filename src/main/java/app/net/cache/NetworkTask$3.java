package app.net.cache;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;

import app.net.core.bridge.Action;
import bootstrap.FlagSet;
import bootstrap.HttpResponse;
import bootstrap.Provider;
import okhttp3.ResponseBody;
import bootstrap.ScanType;
import app.StringDecoder;

public class NetworkTask$3 implements ScanType {

    public String body = null;
    public final NetworkTask outer;

    public NetworkTask$3(NetworkTask task) {
        this.outer = task;
    }

    @Override
    public void onFailure(FlagSet call, IOException e) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if(this.outer.resource.callback != null) {
                this.outer.resource.callback.onError(-4113, e.getMessage());
                this.outer.resource.callback.onFinish();
            }
        } else {
            // callbacks are delivered on the main thread
            if(this.outer.handler == null) {
                this.outer.handler = new Handler(Looper.getMainLooper());
            }


            this.outer.handler.post( new NetworkTask$3$1(this, e));
        }

        if(Action.getTracker() != null) {
            Bundle bundle = new Bundle();

            bundle.putString(StringDecoder.decode(""), this.outer.resource.tag);
            bundle.putString(StringDecoder.decode(""), e.getMessage());
            Action.getTracker().track(67244149, bundle);
        }

    }

    @Override
    public void onResponse(FlagSet call, HttpResponse response) {
        this.outer.retryCount.set(0);
        ResponseBody responseBody = response.body();
        Provider contentType = responseBody.contentType();
        Charset charset = NetworkTask.getCharset(this.outer);
        if(contentType != null) {
            try {
                charset = contentType.charset(NetworkTask.getCharset(this.outer));
            } catch (Exception ignored) {
                // keep the default charset
            }
        }

        try {
            this.body = new String(responseBody.bytes(), charset.name());
        } catch (Exception ex) {
            // an unreadable body fails the request as onFailure does, on the main thread
            onFailure(call, new IOException(ex.getMessage(), ex));
            return;
        }

        if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if(this.outer.resource.callback != null) {
                Object result;
                try {
                    ResourceHolder holder = this.outer.resource;
                    ResponseParser parser = holder.parser;
                    if(parser == null) {
                        result = this.body;
                    } else {
                        result = holder.parser.parse(false, this.body);
                    }

                    holder.callback.onSuccess(result);
                } catch (LoadException ex) {
                    this.outer.resource.callback.onError(ex.getCode(), ex.getMessage());
                }

                this.outer.resource.callback.onFinish();
            }
        } else {
            if(this.outer.handler == null) {
                this.outer.handler = new Handler(Looper.getMainLooper());
            }

            this.outer.handler.post( new NetworkTask$3$2(this));
        }

        if(Action.getTracker() != null) {
            Bundle bundle = new Bundle();

            bundle.putString(StringDecoder.decode(""), this.outer.resource.tag);
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            Action.getTracker().track(67244149, bundle);
        }

    }
}
