package app.core.di.lookup;

import android.content.Context;
import app.prefs5.LongValue;
import app.prefs5.StringValue;
import app.prefs5.Value;
import com.blankj.utilcode.util.Utils;

/** The app's configurable values, read from its "config" preferences with their defaults. */
public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private static final String PREFS = "config";
    private final Prefs prefs = new Prefs();

    private ComponentRegistry() {
    }

    /** The registry under the names the config readers use. */
    public static final ComponentRegistry bridge = INSTANCE;
    public static final Keys keys = new Keys();

    /** The keys of the configured texts. */
    public static final class Keys {
        /** The two texts of the mine tab's copy dialog, joined by its separator. */
        public String getAnalytics() {
            return "copy_dialog_texts";
        }
    }

    /**
     * The configured text under key, or defaultValue ("" when bit 1 of mask says it was left out)
     * when the config holds none.
     */
    public kotlin.Lazy<StringValue> getValue(String key, String defaultValue, int mask, Object marker) {
        String fallback = (mask & 1) != 0 || defaultValue == null ? "" : defaultValue;
        return kotlin.LazyKt.lazyOf(new StringValue(Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(key, fallback)));
    }

    public ComponentRegistry get() {
        return this;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public static final class Prefs {
        /** How long the splash progress runs, in ms. */
        static final long DEFAULT_DURATION = 3000L;

        public Value<Long> getDuration() {
            return new LongValue(Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                    .getLong("splash_duration", DEFAULT_DURATION));
        }
    }
}
