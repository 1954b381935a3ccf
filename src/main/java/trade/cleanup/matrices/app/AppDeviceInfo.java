/*
 * Answers each DeviceInfoProvider query from platform sources: Build constants, the package
 * manager, locale and time-zone defaults, system services, display metrics, secure settings, a
 * kernel proc file and string resources. Nothing is cached, so each call reads its source again.
 * The lookups guarded here fall back to an empty string or "none" instead of throwing. App
 * registers one instance of it under DeviceInfoProvider.
 */
package trade.cleanup.matrices.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TimeZone;

import app.core.di.lookup.DeviceInfoProvider;
import app.root.detection.RootDetector;
import trade.cleanup.matrices.R;

/** The app's DeviceInfoProvider: the device, system and app facts that the modules ask for, read from the system. */
final class AppDeviceInfo implements DeviceInfoProvider {

    @Override
    public String getDeviceName(Context context) {
        // Manufacturer and model joined by a single space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // The manifest's application label, turned into a String because the package manager
        // returns a CharSequence.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    @Override
    public String getAppId(Context context) {
        return context.getPackageName();
    }

    @Override
    public String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    @Override
    public String getBrand(Context context) {
        return Build.BRAND;
    }

    @Override
    public String getModel(Context context) {
        return Build.MODEL;
    }

    @Override
    public int getSdkVersion(Context context) {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getCpuAbi(Context context) {
        // SUPPORTED_ABIS lists the device's ABIs in order of preference, so the first one is the
        // primary ABI; an empty array gives "".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    @Override
    public boolean isRooted(Context context) {
        // Each call creates a new RootDetector.
        return new RootDetector().isRooted(context);
    }

    @Override
    public String getLocale(Context context) {
        // BCP 47 tag of the default locale, such as "en-US".
        return Locale.getDefault().toLanguageTag();
    }

    @Override
    public String getTimezoneId(Context context) {
        return TimeZone.getDefault().getID();
    }

    @Override
    public String getCountryCode(Context context) {
        // Country of the default locale, which is "" when the locale names no country.
        return Locale.getDefault().getCountry();
    }

    @Override
    public String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service gives null capabilities, which the next check answers
        // with "none".
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "none";
        }
        // Wi-Fi is tested before cellular, so a network with both transports reports "wifi"; any
        // other transport, such as ethernet, reports "other".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        return "other";
    }

    @Override
    public String getCarrier(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // "" when there is no telephony service; otherwise the operator name, which can itself be
        // empty.
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    @Override
    public int getScreenWidth(Context context) {
        // Pixel width from the resources' display metrics, which follow the current orientation,
        // so width and height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure may return null, which becomes "" so that callers never get null.
        return id == null ? "" : id;
    }

    /** The kernel's id of this boot, "" where the system does not expose it. */
    @Override
    public String getBootId(Context context) {
        File file = new File("/proc/sys/kernel/random/boot_id");
        try (FileInputStream in = new FileInputStream(file)) {
            // 64 bytes is enough for the id, a 36-character UUID text plus a newline, and trim
            // removes that newline.
            byte[] bytes = new byte[64];
            int read = in.read(bytes);
            // A read of zero or fewer bytes, as with an empty file, yields "".
            return read <= 0 ? "" : new String(bytes, 0, read, StandardCharsets.US_ASCII).trim();
        } catch (java.io.IOException e) {
            // A missing or unreadable file throws an IOException, which is answered with "".
            return "";
        }
    }

    @Override
    public String getBuildFingerprint(Context context) {
        return Build.FINGERPRINT;
    }

    @Override
    public String getSerialNumber(Context context) {
        // Reports the platform's UNKNOWN placeholder; no serial is read.
        return Build.UNKNOWN;
    }

    /** The app's id of this device: the system's ANDROID_ID for the app's signing key. */
    @Override
    public String getDeviceId(Context context) {
        // Same value as getAndroidId, including "" when the setting is null.
        return getAndroidId(context);
    }

    /** The OAID as the MSA SDK (or the maker's advertising-id service) gives it for this device. */
    @Override
    public String getOaid(Context context) {
        return app.oaid.client.OaidClient.getOaid();
    }

    @Override
    public String getFeedbackLink(Context context) {
        // Comes from a string resource, not from the system.
        return context.getString(R.string.start_link_feedback);
    }

    @Override
    public String getDeviceKey(Context context) {
        // Returns the third-party link string resource, which MainService opens as the third-party
        // information page.
        return context.getString(R.string.start_link_third_party);
    }
}
