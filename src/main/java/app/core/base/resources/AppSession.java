package app.core.base.resources;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.core.device.AppContextProvider;

import app.StringDecoder;
import app.core.di.lookup.DeviceInfoProvider;
import shared.scan.cache.store.CachedKeyStore;
import kotlin.jvm.internal.Intrinsics;

public final class AppSession {
    public static final AppSession INSTANCE = new AppSession();

    @NonNull public String getCachedKey() {
        var cachedKeyStore = CachedKeyStore.getCachedKey();
        Intrinsics.checkNotNullExpressionValue(cachedKeyStore, StringDecoder.decode(""));
        return cachedKeyStore;
    }

    @NonNull
    public String getModel() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getModel(context2);
    }

    @NonNull
    public String getManufacturer() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getManufacturer(context2);
    }

    @NonNull
    public String getOsVersion() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getOsVersion(context2);
    }

    @androidx.annotation.NonNull
    public String getBrand() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getBrand(context2);
    }

    @androidx.annotation.NonNull
    public String getSerial() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getSerial(context2);
    }

    @NonNull
    public String getAndroidId() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getAndroidId(context2);
    }

    @NonNull
    public String getLocale() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getLocale(context2);
    }

    public int getScreenDensity() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getScreenDensity(context2);
    }

    @NonNull
    public String getSerialNumber() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getSerialNumber(context2);
    }

    @NonNull
    public String getHardware() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getHardware(context2);
    }

    @Nullable
    public String getCountryCode() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getCountryCode(context2);
    }

    @Nullable
    public String getTimezoneId() {
        DeviceInfoProvider instance = DeviceInfoProvider.Holder.INSTANCE.get();
        Context context2 = AppContextProvider.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getTimezoneId(context2);
    }

    private static final String PREFS = "vip_session";

    private static android.content.SharedPreferences prefs() {
        return AppContextProvider.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // Base URL of the VIP/order backend: the system property vip.server.url, else the prefs key vip_server_url.
    public static String getBasePath() {
        String url = System.getProperty("vip.server.url");
        return url != null ? url : prefs().getString("vip_server_url", "");
    }

    public static Context getContext() {
        return AppContextProvider.getContext();
    }

    public static String getAppId() {
        return AppContextProvider.getContext().getPackageName();
    }

    public static String getSignKey() {
        return StringDecoder.decode("");
    }

    public static String getVerifyKey() {
        return StringDecoder.decode("");
    }

    public static String getToken() {
        return prefs().getString("token", "");
    }

    public static void setToken(String token) {
        prefs().edit().putString("token", token).apply();
    }

    public static String getUserId() {
        return app.main.module.vip.account.VerifyHolder.INSTANCE.getUserId();
    }

    public static String getSessionId() {
        String id = prefs().getString("session_id", "");
        if (id.isEmpty()) {
            id = java.util.UUID.randomUUID().toString();
            prefs().edit().putString("session_id", id).apply();
        }
        return id;
    }

    public static String getDeviceId() {
        return app.main.module.vip.remote.ClientInfo.getClientId();
    }

    public static String getVersionName() {
        try {
            Context c = AppContextProvider.getContext();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getChannel() {
        return prefs().getString("channel", "");
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
    // The VIP service agreement page opened from the purchase dialogs.
    public String getAgreementUrl() {
        return app.privacy.PolicyTextProvider.INSTANCE.getUserAgreementUrl(getContext());
    }

    public String getUrl() {
        return getAgreementUrl();
    }
}
