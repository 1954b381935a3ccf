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
