/*
 * Keeps the install attribution in two places: an in-memory value that setAttribution stores and
 * hands to every registered listener, and an integer that saveAttribution writes to private
 * preferences. getAttribution prefers the in-memory value and otherwise maps the saved integer
 * back to an AttributionType. load answers at once when a value is known, and otherwise waits as a
 * listener for the next setAttribution.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import attribution.startup.AttributionType;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The install attribution store: the attribution set in this process (handed to the listeners) and
 * the one saved in the app's preferences.
 */
public final class BlobCodec implements DeleteTask {
    public static final BlobCodec INSTANCE = new BlobCodec();
    private static final String PREFS = "attribution";
    private static final String KEY = "attribution_type";

    /**
     * Copy-on-write, so setAttribution iterates a snapshot while listeners are added or removed;
     * the same function added twice is called twice.
     */
    private final CopyOnWriteArrayList<Function1<? super AttributionType, Unit>> listeners = new CopyOnWriteArrayList<>();
    private volatile AttributionType current;

    private BlobCodec() {
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void setAttribution(Context context, AttributionType attribution) {
        // Only memory is updated here; the value is kept across restarts only if saveAttribution
        // is also called.
        current = attribution;
        for (Function1<? super AttributionType, Unit> listener : listeners) {
            listener.invoke(attribution);
        }
    }

    @Override
    public AttributionType getAttribution(Context context) {
        AttributionType type = current;
        if (type != null) {
            return type;
        }
        // -1 is read when nothing was saved; null is returned when no enum value's getValue equals
        // the stored number.
        int saved = prefs(context).getInt(KEY, -1);
        for (AttributionType candidate : AttributionType.values()) {
            if (candidate.getValue() == saved) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public void saveAttribution(Context context, AttributionType attribution) {
        prefs(context).edit().putInt(KEY, attribution.getValue()).apply();
    }

    @Override
    public void observe(Function1<? super AttributionType, Unit> onAttribution) {
        listeners.add(onAttribution);
    }

    @Override
    public void load(Context context, Function1<? super AttributionType, Unit> onAttribution) {
        AttributionType type = getAttribution(context);
        if (type != null) {
            onAttribution.invoke(type);
        } else {
            // The listener stays in the list after it fires and is called again on each later
            // setAttribution until removeListener drops it.
            observe(onAttribution);
        }
    }

    @Override
    public void addListener(Context owner, Function1<? super AttributionType, Unit> onAttribution) {
        // owner is not used; the listener is held until removeListener, which removes one matching
        // occurrence.
        listeners.add(onAttribution);
    }

    @Override
    public void removeListener(Function1<? super AttributionType, Unit> onAttribution) {
        listeners.remove(onAttribution);
    }
}
