package app.store.crypto;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Puts the account pages in the app's chosen language. */
public final class LocaleConfigurator {
    /** Sets the locale on the resources when one is chosen and differs; answers whether it changed. */
    public static boolean updateLocale(Resources resources, Locale locale) {
        if (locale == null) {
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        if (locale.equals(configuration.locale)) {
            return false;
        }
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }
}
