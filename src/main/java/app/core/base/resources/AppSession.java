package app.core.base.resources;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.device.SdkBridge;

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
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getModel(context2);
    }

    @NonNull
    public String getManufacturer() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getManufacturer(context2);
    }

    @NonNull
    public String getOsVersion() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getOsVersion(context2);
    }

    @androidx.annotation.NonNull
    public String getBrand() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getBrand(context2);
    }

    @androidx.annotation.NonNull
    public String getSerial() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getSerial(context2);
    }

    @NonNull
    public String getAndroidId() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getAndroidId(context2);
    }

    @NonNull
    public String getLocale() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getLocale(context2);
    }

    public int getScreenDensity() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getScreenDensity(context2);
    }

    @NonNull
    public String getSerialNumber() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getSerialNumber(context2);
    }

    @NonNull
    public String getHardware() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getHardware(context2);
    }

    @Nullable
    public String getCountryCode() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getCountryCode(context2);
    }

    @Nullable
    public String getTimezoneId() {
        DeviceInfoProvider instance = DeviceInfoProvider.INSTANCE.getInstance();
        Context context2 = SdkBridge.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
        return instance.getTimezoneId(context2);
    }

}
