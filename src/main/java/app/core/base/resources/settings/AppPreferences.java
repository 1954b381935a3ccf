/*
 * Reads the VIP purchase page settings from the private vip_page preferences file of the app
 * context. Each getter opens the file again through prefs, so values written elsewhere show up on
 * the next call. Text settings fall back to a string resource when their key is absent.
 */
package app.core.base.resources.settings;

import android.content.Context;
import android.content.SharedPreferences;

import lib.core.device.AppContextProvider;

/**
 * Settings of the VIP purchase pages (agreement visibility/consent, texts, theme style), kept in the
 * app's preferences; unset values fall back to the app's own resources.
 */
public final class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();

    private static Context context() {
        return AppContextProvider.getContext();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences("vip_page", Context.MODE_PRIVATE);
    }

    private static String text(String key, int defaultRes) {
        // Only an absent key, which reads as null, falls back to the resource; any string stored
        // under the key is returned as it is.
        String value = prefs().getString(key, null);
        return value != null ? value : context().getString(defaultRes);
    }

    public boolean isAgreementVisible() {
        // The defaults differ: the agreement is shown unless turned off, while checked and
        // default-selected start false.
        return prefs().getBoolean("agreement_visible", true);
    }

    public boolean isAgreementChecked() {
        return prefs().getBoolean("agreement_checked", false);
    }

    public boolean isAgreeDefaultSelected() {
        return prefs().getBoolean("agree_default_selected", false);
    }

    public int getAgreementTextSize() {
        return prefs().getInt("agreement_text_size", 12);
    }

    public String getAgreementTitle() {
        return text("agreement_title", trade.cleanup.matrices.R.string.vip_agreement_title);
    }

    public String getTitle() {
        return text("title", trade.cleanup.matrices.R.string.vip_page_title);
    }

    public String getFooter() {
        return text("footer", trade.cleanup.matrices.R.string.vip_page_footer);
    }

    public String getThemeStyle() {
        // The theme style is stored as a string, and it reads as "1" when unset.
        return prefs().getString("theme_style", "1");
    }
}
