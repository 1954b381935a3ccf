package app.cache.connected;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.core2.Action;
import app.events.BroadcastHelper;
import app.cache.base.HeaderCallback;
import app.cache.base.SyncManager;
import app.core.device.SdkBridge;
import app.net.Callback;
import app.net.HttpCall;
import app.net.Result;

import app.data2.AppUpdateLoader;
import app.data2.CloudDispatchers;
import app.prefs2.PrefsStore;
import app.data2.RemoteConfigCache;
import app.data2.StatsReporter;
import app.data2.UploadRequest;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

/**
 * Cached value refreshed through an upload request.
 * The value itself is taken from the current source, the remote config or the SDK defaults.
 */
public final class ConnectedResourceCache extends HeaderCallback {
    public static final ConstructorMarker MARKER = new ConstructorMarker((byte) 0);
    public static final class ConstructorMarker {

        public ConstructorMarker() {
            super();
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    public final String key = StringDecoder.decode("");

    @Override
    public final String getKey() {
        return key;
    }

    public static final void clearLoading(ConnectedResourceCache cache) {
        cache.loading = false;
    }

    public static final void updateTimestamp(ConnectedResourceCache cache) {
        cache.saveTimestamp();
    }

    public static final void reportLoad(ConnectedResourceCache cache, Payload payload, int code, long time) {
        BroadcastHelper.send(cache.getContext(), payload, 0, false, code, time);
    }

    @Override
    public final void load(Payload payload) {
        if (!SyncManager.isOnline()) {
            clearLoading(this);
            return;
        }
        Context ctx = getContext();
        UploadRequest uploadRequest = new UploadRequest(ctx, this, payload);

        final AppUpdateLoader loader = new AppUpdateLoader(ctx, payload);

        HttpCall<Integer> httpCall = new HttpCall<>(ctx, uploadRequest, loader);
        final long requestTime = SystemClock.elapsedRealtime();

        httpCall.enqueue(new Callback<Integer>() {
            @Override
            public final void onSuccess(Result<Integer> result) {
                if ((result.code == 0) && (Intrinsics.compare(result.value.intValue(), 0) >= 0)) {
                    StatsReporter.reportRead(payload, result.value.intValue());
                    updateTimestamp(ConnectedResourceCache.this);
                } else {
                    reportFailure(result);
                }
                clearLoading(ConnectedResourceCache.this);
            }

            @Override
            public final void onFailure(Exception e) {
                reportFailure(new Result<Integer>(-1));
                clearLoading(ConnectedResourceCache.this);
            }

            public final void reportFailure(Result<Integer> result) {
                final long requestFinish = SystemClock.elapsedRealtime();
                reportLoad(ConnectedResourceCache.this, payload, result.code, requestFinish - requestTime);
                StatsReporter.reportRead(payload, -1);
            }
        });
    }

    @Override
    public final String getValue() {
        Action action = SyncManager.getCurrent();
        if (action != null) {
            String key = action.getKey();
            if (!TextUtils.isEmpty(key)) {
                return key;
            }
        }
        String configValue = RemoteConfigCache.getValue(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(configValue)) {
            return configValue;
        }
        if (action != null) {
            String fallback = action.getFallbackValue();
            if (!TextUtils.isEmpty(fallback)) {
                return fallback;
            }
        }
        if (SdkBridge.isAvailable()) {
            return CloudDispatchers.Constants.primaryUrl();
        }
        return CloudDispatchers.Constants.fallbackUrl();
    }

    @Override
    public final long getMaxAge() {
        return PrefsStore.getLong(getContext(), StringDecoder.decode(""), 600000L);
    }

    @Override
    public final boolean isEnabled() {
        return SyncManager.isOnline();
    }

    public ConnectedResourceCache(Context context) {
        super(context);
        StringDecoder.decode("");
    }
}
