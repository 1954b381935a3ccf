/*
 * Converts key/value pairs into a Bundle and picks the typed put method from each value's runtime
 * type.
 */
package support.ktx.os;

import android.os.Bundle;
import java.io.Serializable;
import kotlin.Pair;

/** Kotlin's bundleOf(key to value, ...) for the value types the app passes. */
public final class Bundles {
    private Bundles() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        // Capacity hint sized to the number of pairs.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            Object value = pair.getSecond();
            // A null value is stored through putString, so the key exists with a null value.
            if (value == null || value instanceof String) {
                bundle.putString(pair.getFirst(), (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(pair.getFirst(), (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(pair.getFirst(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(pair.getFirst(), (Long) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.getFirst(), (Serializable) value);
            } else {
                // A value that matches none of these types, such as a plain Object, fails the
                // whole call.
                throw new IllegalArgumentException("unsupported bundle value for " + pair.getFirst());
            }
        }
        return bundle;
    }
}
