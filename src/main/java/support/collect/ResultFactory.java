/*
 * Builds LinkedHashMaps from pairs; toMap returns the same mutable map that toMutableMap does.
 */
package support.collect;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** Maps built from pairs, in the order given. */
public final class ResultFactory {
    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        return toMutableMap(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> toMutableMap(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> p : pairs) {
            // A repeated key keeps its first position but takes the later value: (b,1),(a,2),(b,3)
            // gives {b=3, a=2}.
            map.put(p.getFirst(), p.getSecond());
        }
        return map;
    }
}
