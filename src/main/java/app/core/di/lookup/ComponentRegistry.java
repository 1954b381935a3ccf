package app.core.di.lookup;

import android.content.Context;
import app.prefs5.LongValue;
import app.prefs5.Value;
import com.blankj.utilcode.util.Utils;

/** The app's configurable values, read from its "config" preferences with their defaults. */
public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private static final String PREFS = "config";
    private final Prefs prefs = new Prefs();

    private ComponentRegistry() {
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
