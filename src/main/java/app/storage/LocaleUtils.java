/*
 * Builds a short language tag from the default locale: the lowercased language code, with "-tw"
 * added only when the country is TW in any case. Example: zh_TW gives "zh-tw", zh_CN gives "zh",
 * and an empty language gives null.
 */
package app.storage;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 国际化工具类
 */
public final class LocaleUtils {
    public static final String getLocaleTag() {
        String lang = null;
        try {
            lang = Locale.getDefault().getLanguage();
        } catch (Exception e) {}
        String country = null;
        try {
            country = Locale.getDefault().getCountry();
        } catch(Exception e){}
        if(TextUtils.isEmpty(lang)) {
            return null;
        }
        String region = null;
        if("tw".equalsIgnoreCase(country)) {
            region = "tw";
        }

        String localeTag = lang.toLowerCase(Locale.ROOT);
        if(!TextUtils.isEmpty(region)) {
            localeTag += "-" + region;
        }

        return localeTag;
    }

}
