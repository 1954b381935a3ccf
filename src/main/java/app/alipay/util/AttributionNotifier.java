package app.alipay.util;

import android.content.Context;
import android.util.Log;

import java.util.TreeMap;

import app.StringDecoder;
import app.core.di.lookup.DownloadSpec;
import kotlin.jvm.internal.Intrinsics;
import sdk.common.base.tracking.model.AppContextProvider;
import sdk.common.base.tracking.reporting.Reporter;
import sdk.common.base.tracking.reporting.ReporterFactory;

/**
 * Builds the signed AppContextProvider record from track info and hands it to the reporter.
 */
public final class AttributionNotifier {
    public static final AttributionNotifier INSTANCE = new AttributionNotifier();
    public static DownloadSpec spec;
    /** Told the outcome of an app payment (see register). */
    public static ResultCallback resultCallback;

    public static void register(ResultCallback callback) {
        resultCallback = callback;
    }

    public DownloadSpec getSpec() {
        return spec;
    }

    public void setSpec(DownloadSpec spec) {
        AttributionNotifier.spec = spec;
    }

    public void notifyAttribution(Context context, TrackInfo trackInfo, PayCallback deleteTask) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(trackInfo, StringDecoder.decode(""));
        if (Checks.isEnabled()) {
            Log.v(StringDecoder.decode(""), Intrinsics.stringPlus(StringDecoder.decode(""), trackInfo));
        }

        AppEnvironment.INSTANCE.storeAppId(trackInfo.getAppId());
        AppEnvironment.INSTANCE.setSource(trackInfo.getEnvironmentSource());

        Reporter config = ReporterFactory.create(context, trackInfo.getAppId(), false);
        config.setAppId(trackInfo.getAppId());

        try {
            if (config.isEnabled()) {
                AppContextProvider record = buildRecord(trackInfo);
                if (Checks.isEnabled()) {
                    Log.v(StringDecoder.decode(""),
                            StringDecoder.decode("") + record.appId
                                    + StringDecoder.decode("") + record.source
                                    + StringDecoder.decode("") + record.sessionKey
                                    + StringDecoder.decode("") + record.params
                                    + StringDecoder.decode("") + record.nonce
                                    + StringDecoder.decode("") + record.timestamp
                                    + StringDecoder.decode("") + record.signature);
                }
                config.send(record);
            } else if (deleteTask != null) {
                deleteTask.onSuccess();
            }
        } catch (Exception unused) {
            if (deleteTask != null) {
                deleteTask.onFailure();
            }
        }
    }

    public AppContextProvider buildRecord(TrackInfo trackInfo) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String signature = SignUtils.randomNonce();
        String appHash = trackInfo.getAppHash();
        String nonce = StringDecoder.decode("");

        TreeMap<String, String> map = new TreeMap<>();
        map.put(StringDecoder.decode(""), trackInfo.getAppId());
        map.put(StringDecoder.decode(""), appHash);
        map.put(StringDecoder.decode(""), trackInfo.getSource());
        map.put(StringDecoder.decode(""), nonce);
        map.put(StringDecoder.decode(""), timestamp);
        String signatureKey = StringDecoder.decode("");
        Intrinsics.checkNotNullExpressionValue(signature, StringDecoder.decode(""));
        map.put(signatureKey, signature);

        AppEnvironment.INSTANCE.storeKey(appHash);

        AppContextProvider obj = new AppContextProvider();
        obj.appId = trackInfo.getAppId();
        obj.signature = signature;
        obj.nonce = nonce;
        obj.source = trackInfo.getSource();
        obj.sessionKey = appHash;
        obj.params = SignUtils.sign(map);
        obj.timestamp = timestamp;
        return obj;
    }
}
