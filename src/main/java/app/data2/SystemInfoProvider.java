package app.data2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.flatbuffers.FlatBufferBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

import app.cache.base.HeaderCallback;
import app.core.device.SdkBridge;
import app.net.HttpCall;

/**
 * A config-SDK request of one kind (tag): the device and app facts every request carries, written
 * into a FlatBuffers table by the subclass and posted under the tag's path.
 */
public abstract class SystemInfoProvider implements HttpCall.Body {
    public final Context context;
    public final String tag;
    public final HeaderCallback callback;

    public SystemInfoProvider(Context context, String tag, HeaderCallback callback) {
        this.context = context;
        this.tag = tag;
        this.callback = callback;
    }

    public abstract byte getType();

    /** The tag's path at the host the request's task names (HeaderCallback.getValue). */
    @Override
    public String getPath() {
        return callback.getValue() + "/" + tag;
    }

    public Context getContext() {
        return context;
    }

    private static int string(FlatBufferBuilder builder, String value) {
        return builder.createString(value == null ? "" : value);
    }

    public int getAppId(FlatBufferBuilder builder) {
        return string(builder, SdkBridge.getAppId());
    }

    /** Bit 0: the SDK runs in debug mode. */
    public short getFlags() {
        return (short) (SdkBridge.debug ? 1 : 0);
    }

    public int getAppVersion(FlatBufferBuilder builder) {
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception ignored) {
            // not installed under its own name (no version to send)
        }
        return string(builder, version);
    }

    public int getNameOffset(FlatBufferBuilder builder) {
        return string(builder, SdkBridge.appName);
    }

    public int getSdkField(FlatBufferBuilder builder) {
        return string(builder, SdkBridge.getKey());
    }

    /** Codes of the request kind; none unless the kind has them. */
    public int[] getCodes(FlatBufferBuilder builder) {
        return null;
    }

    public int[] getCodes2(FlatBufferBuilder builder) {
        return null;
    }

    /** Offset of an extra table; 0 (absent) unless the kind has one. */
    public int writeExtra(FlatBufferBuilder builder) {
        return 0;
    }

    /** The running experiments, as the SDK's provider gives them. */
    public void fillExtras(JSONObject extras) throws JSONException {
        kotlin.jvm.functions.Function0<String> provider = SdkBridge.provider;
        String experiments = provider != null ? provider.invoke() : null;
        if (experiments != null) {
            extras.put("exp", experiments);
        }
    }

    public int getDeviceOffset(FlatBufferBuilder builder) {
        return string(builder, SdkBridge.deviceId);
    }

    public int getModelOffset(FlatBufferBuilder builder) {
        return string(builder, Build.DEVICE);
    }

    public int getAbiOffset(FlatBufferBuilder builder) {
        return string(builder, Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
    }

    public int getLocaleOffset(FlatBufferBuilder builder) {
        return string(builder, Locale.getDefault().toString());
    }

    public int getTimezoneOffset(FlatBufferBuilder builder) {
        return string(builder, TimeZone.getDefault().getID());
    }

    public int getPackageOffset(FlatBufferBuilder builder) {
        return string(builder, context.getPackageName());
    }

    /** The install's id as the SDK's start gave it. */
    public static int writeInstallId(FlatBufferBuilder builder) {
        return string(builder, SdkBridge.deviceId);
    }

    public int writeProcessId(FlatBufferBuilder builder) {
        return string(builder, android.app.Application.getProcessName());
    }

    /** The mobile network's operator name ("" without one). */
    public int writeNetworkType(FlatBufferBuilder builder) {
        android.telephony.TelephonyManager telephony = context.getSystemService(android.telephony.TelephonyManager.class);
        return string(builder, telephony != null ? telephony.getNetworkOperatorName() : null);
    }

    public int writeSerial(FlatBufferBuilder builder) {
        return string(builder, Build.SERIAL);
    }

    public int writeAndroidId(FlatBufferBuilder builder) {
        return string(builder, android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
    }
}
