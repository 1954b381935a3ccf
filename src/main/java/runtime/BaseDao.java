/*
 * Gives Java code a static way to build a kotlin Pair from two values.
 */
package runtime;

import kotlin.Pair;

/** Kotlin's `a to b`. */
public final class BaseDao {
    private BaseDao() {
    }

    public static <A, B> Pair<A, B> to(A first, B second) {
        return new Pair<>(first, second);
    }
}
