package app.core.di.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

public interface DeviceInfoProvider {

    String getDeviceName(Context context);

    String getAppName(Context context);

    String getAppId(Context context);

    String getManufacturer(Context context);

    String getBrand(Context context);

    String getModel(Context context);

    int getSdkVersion(Context context);

    String getCpuAbi(Context context);

    boolean isRooted(Context context);

    String getLocale(Context context);

    String getTimezoneId(Context context);

    String getCountryCode(Context context);

    String getNetworkType(Context context);

    String getCarrier(Context context);

    int getScreenWidth(Context context);

    int getScreenHeight(Context context);

    String getAndroidId(Context context);

    String getBootId(Context context);

    String getBuildFingerprint(Context context);

    String getSerialNumber(Context context);

    String getDeviceId(Context context);

    /** The address of the feedback page. */
    String getFeedbackLink(Context context);

    /** The address of the page listing the information shared with third parties. */
    String getDeviceKey(Context context);

    default String getOsVersion(Context context) {
        return android.os.Build.VERSION.RELEASE;
    }

    default String getSerial(Context context) {
        return getSerialNumber(context);
    }

    default String getHardware(Context context) {
        return android.os.Build.HARDWARE;
    }

    default int getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    default String getOaid(Context context) {
        return "";
    }

    /** A tablet-sized screen: the smallest width is 600dp or more. */
    default boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The app's version name as installed. */
    default String getBuildInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's version code as installed. */
    default int getBuildNumber(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** What the core SDK starts with: the app id and the device id. */
    default String getInitParam(Context context) {
        return getAppId(context) + '/' + getDeviceId(context);
    }

    Holder INSTANCE = DeviceInfoProvider.Holder.INSTANCE;
    Holder Companion = DeviceInfoProvider.Holder.INSTANCE;

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final DeviceInfoProvider getInstance() {
            return get();
        }

        public final DeviceInfoProvider get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            DeviceInfoProvider service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(DeviceInfoProvider.class);
                service = (DeviceInfoProvider)(value instanceof DeviceInfoProvider ? value : null);
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String contract = DeviceInfoProvider.class.getName();
                throw new ServiceNotRegisteredException(contract);
            }

            return service;
        }
    }
}
